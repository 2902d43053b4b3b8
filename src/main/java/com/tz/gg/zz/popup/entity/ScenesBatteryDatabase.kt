/*
 * Defines a Room database that exposes one DAO and has a migration from version 1 to 2, which runs
 * three SQL statements. getInstance and db build a new database object on every call, with that
 * migration registered. The shown builder methods neither read nor write the instance field.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.dao3.PageCacheDao
import text.codec.ByteStringDecoder
import app.util.text.codec.scene.SceneStringDecoder

abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun getBatteryDao(): PageCacheDao

    companion object Builder {

        var instance: ScenesBatteryDatabase? = null

        val companion: Builder get() = this

        fun db(context: Context): ScenesBatteryDatabase = getInstance(context)

        /**
         * Room runs these three statements in order when it opens a version-1 database.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 191))
                database.execSQL(SceneStringDecoder.decode(byteArrayOf(), 19))
                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 137))
            }
        }

        init {
            // The decoded value is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 43)
        }

        /**
         * Registering MIGRATION_1_2 lets an existing version-1 file upgrade in place rather than
         * fail to open.
         */
        fun getInstance(context: Context): ScenesBatteryDatabase {
            return Room.databaseBuilder(context, ScenesBatteryDatabase::class.java, ByteStringDecoder.decode(byteArrayOf(), 235))
                    .addMigrations(MIGRATION_1_2)
                    .build()
        }

    }
}
