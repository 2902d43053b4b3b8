/*
 * Opens a database copied from assets and turns query cursors into ItemRecord lists. getDatabase
 * creates the DatabaseHelper on first use and caches it for later calls. That first call also
 * triggers the asset copy through AssetDatabaseCopier with version 2. The column names used by
 * readItems come from StringDecoder each time a row is read.
 */
package app.citypicker.ui.data.local.repository;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.kv.strings.StringDecoder;

import io.reactivex.rxjava3.core.ObservableTransformer;
import async.core.base.thread.ThreadModes;

import app.kv.strings.StringDecoder;
import app.persistence.core.DatabaseHelper;
import app.persistence.core.QueryConfig;

import app.citypicker.ui.data.local.model.ItemRecord;
import app.citypicker.ui.data.local.database.AssetDatabaseCopier;

public class ItemRepository {

    // Decodes one string when the class loads; the result is not kept.
    static {
        StringDecoder.decode(new byte[]{}, 132);
    }

    public  Context context;

    public  String databaseName;


    public ItemRepository(Context context,String dbName) {
        this.context = context;
        // An empty or null name is ignored, leaving databaseName null.
        if (!TextUtils.isEmpty(dbName)){
            this.databaseName = dbName;
        }
    }


    public DatabaseHelper database;

    public final DatabaseHelper getDatabase() {
        if (database != null) {
            return database;
        }
        QueryConfig.Model model = QueryConfig.model;
        ObservableTransformer<Object, Object> binding = QueryConfig.binding;
        // The cached helper wraps the copier's open helper with the shared query model, the
        // default thread mode and the shared transformer from QueryConfig.
        return database = new DatabaseHelper(new AssetDatabaseCopier(context,databaseName,2).helper, model,
                ThreadModes.defaultMode, binding);
    }



    /**
     * 将游标剩余的每一行读取为记录
     */
    public final List<ItemRecord> readItems(Cursor cursor) {
        // Rows are read from the cursor's current position onward, while the list capacity uses
        // the total row count.
        int count = cursor.getCount();
        List<ItemRecord> list = new ArrayList<>(count);
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 0)));
            String uri = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 101)));
            String filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 161)));
            String title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 66)));
            String subTitle = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 47)));
            String description = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 139)));
            String selected = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 129)));
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 201)));

            ItemRecord classify = new ItemRecord();
            classify.id = id;
            classify.url = uri;
            classify.path = filePath;
            classify.title = title;
            classify.subtitle = subTitle;
            classify.summary = description;
            // The flag is true only when the column text equals the decoded string; because equals
            // is called on the decoded value, a null column gives false rather than an exception.
            classify.selected = StringDecoder.decode(new byte[]{}, 161).equals(selected) ? true : false;
            list.add(classify);
        }
        return list;
    }

    /**
     * Same mapping as readItems.
     */
    public final List<ItemRecord> readCities(Cursor cursor) {
        return readItems(cursor);
    }
}
