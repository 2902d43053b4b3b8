/*
 * Forwards to Room's DBUtil.dropFtsSyncTriggers so generated migration code can call it through
 * this package.
 */
package lib.room.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DBUtil {
    private DBUtil() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }
}
