/*
 * Room database holding the single kvlite table at schema version 2. create opens kvlite.db and
 * upgrades older files with AddInt2ColumnMigration.
 */
package app.kv.lite

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [KvEntity::class], version = 2, exportSchema = false)
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvStore(): KvStore

    companion object {
        fun create(context: Context): KvDatabase =
            Room.databaseBuilder(context, KvDatabase::class.java, "kvlite.db")
                .addMigrations(AddInt2ColumnMigration())
                .build()
    }
}
