/*
 * Wraps Room's ViewInfo so generated migration checks can build the expected view, read the actual
 * one from the database and compare the two. Equality, hashing and text all come from ViewInfo.
 */
package lib.room.util;

import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

// A view's name and SQL, compared as Room compares them.
public final class AppInfoList {
    private final ViewInfo info;

    public AppInfoList(String name, String sql) {
        this(new ViewInfo(name, sql));
    }

    private AppInfoList(ViewInfo info) {
        this.info = info;
    }

    public static AppInfoList read(SupportSQLiteDatabase db, String name) {
        // Reads the view named name as it is stored in db.
        return new AppInfoList(ViewInfo.Companion.read(db, name));
    }

    @Override
    public boolean equals(Object o) {
        // False for null or any other type; two wrappers match when their ViewInfo values match.
        return o instanceof AppInfoList && info.equals(((AppInfoList) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
