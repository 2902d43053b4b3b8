package lib.sqlite.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

// The open database as the generated database code uses it.
public interface SqlDatabase extends SupportSQLiteDatabase {
    default void execSql(String sql) {
        execSQL(sql);
    }
}
