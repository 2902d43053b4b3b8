/*
 * Room migration from schema version 1 to 2 that adds one integer column, int2, to the kvlite
 * table.
 */
package app.kv.lite

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddInt2ColumnMigration : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite accepts a NOT NULL column added by ALTER TABLE only when it has a default, so
        // rows already present get 0.
        database.execSQL("ALTER TABLE kvlite ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)")
    }
}
