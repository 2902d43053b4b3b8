/*
 * A Room database over the PhraseEntry table, opened through one lazily built instance that copies
 * a prepackaged database from the app's assets on first creation and allows queries on the main
 * thread.
 */
package com.mc.cpyr.module_phrase.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.base.common.core.app.hub.ControllerHub
import app.cache.dao2.PhraseRepository

abstract class PhraseDatabase : RoomDatabase() {

    companion object {
        /**
         * The database is built on the first access to value, and Kotlin's default lazy is
         * synchronized, so all callers share one instance. On a schema version change with no
         * migration, fallbackToDestructiveMigration recreates the tables and the stored rows are
         * lost.
         */
        val databaseLazy = lazy {
            val appComponent = ControllerHub.baseAppComponent
            val context: Context = appComponent.application().applicationContext
            val dbName = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 136)
            Room.databaseBuilder(
                context,
                PhraseDatabase::class.java,
                dbName
            )
                .createFromAsset(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 132))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 139)
        }
    }

    fun phraseDao(): PhraseRepository = getPhraseDao()

    abstract fun getPhraseDao(): PhraseRepository

    /**
     * Only PhraseEntry rows are deleted. If execSQL throws, endTransaction runs without success
     * being set, and the delete is rolled back.
     */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        db.beginTransaction()
        try {
            db.execSQL("DELETE FROM PhraseEntry")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
