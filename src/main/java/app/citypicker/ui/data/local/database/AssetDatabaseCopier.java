/*
 * Makes sure a prebuilt SQLite file from the app's assets exists in the app's database directory,
 * and exposes a SupportSQLiteOpenHelper on it. The constructor resolves the target path and builds
 * the helper with empty create and upgrade callbacks. It then copies the asset unless a readable
 * database already sits there, so the schema and rows come only from the asset.
 */
package app.citypicker.ui.data.local.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public class AssetDatabaseCopier {

    public Context context;
    public SupportSQLiteOpenHelper helper;
    public int version;
    public String assetName;
    /**
     * Static, so all instances share the path of the most recently constructed copier.
     */
    public static String databasePath;

    public AssetDatabaseCopier(Context context, String assetName, int version){
        this.context = context.getApplicationContext();
        this.assetName = assetName;
        this.version = version;
        this.databasePath = this.context.getDatabasePath(assetName).getAbsolutePath();// 获取 /data/data/包名/databases/ 下该数据库的路径
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(
                context,
                this.assetName,
                new SupportSQLiteOpenHelper.Callback(
                        this.version) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                },
                false, false
        );
        // The version is never checked against the existing file, so raising it does not cause a
        // fresh copy.
        helper = new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback,
                configuration.useNoBackupDirectory, false);
        try {
            copyFromAssets();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * assets文件夹下的db文件复制到数据库目录下，数据库已能打开时跳过
     * @throws Exception
     */
    public void copyFromAssets() throws Exception {
        SQLiteDatabase db = null;
        try {
            // A successful read-only open is the only presence test; a missing file throws here
            // and leaves db null, so the copy runs.
            db = SQLiteDatabase.openDatabase(this.databasePath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != db) {
            db.close();
        }
        if (null != db) return;

        InputStream database = this.context.getAssets().open(this.assetName);
        String path = this.databasePath;
        File file = new File(path).getParentFile();// /data/data/p.k.g/databases
        if (!file.exists()) {
            file.mkdirs();
        }
        OutputStream databaseStream = new FileOutputStream(path);// FileOutputStream：写操作
        byte[] buffer = new byte[4096];
        int count;
        // Each pass writes only the bytes just read; for example, a 10000-byte asset goes out as
        // 4096, 4096 and 1808 bytes.
        while ((count = database.read(buffer)) > 0) {
            databaseStream.write(buffer, 0, count);
        }
        databaseStream.flush();
        databaseStream.close();
        database.close();
    }
}
