/*
 * Defines a Room database holding one table of PreviewBean rows and shares a single instance of
 * it, built by DatabaseFactory on first access from the application context. The companion's
 * instance, databaseLazy, lazyGalleryDatabase and get() all return that same object, and callers
 * reach the table through galleryDao().
 */
package com.vellafen.gallery.datebase

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.gallery.dao.PreviewDao
import com.app.gallery.data.entity.PreviewBean
import app.base.di.baseAppComponent
import com.secure.text.codec.core.StringCipher
import oo00oOOo.O00ooooO.oOO0o0O

@Database(version = 1, entities = [PreviewBean::class])
abstract class GalleryDataBase : RoomDatabase() {
    companion object {
        /**
         * The default synchronized lazy runs DatabaseFactory once, on the first read. Every later
         * read returns the cached database.
         */
        val instance: GalleryDataBase by lazy(DatabaseFactory)

        val databaseLazy: Lazy<GalleryDataBase> = lazy { instance }

        val lazyGalleryDatabase: GalleryDataBase
            get() = instance

        fun get(): GalleryDataBase = instance

        init {
            // the decoded value is not used
            StringCipher.decode(byteArrayOf(), 153)
        }
    }

    abstract fun galleryDao(): PreviewDao

    /**
     * Removes the preview rows one at a time. It reads all rows through the DAO, then deletes each
     * one by its id.
     */
    override fun clearAllTables() {
        galleryDao().getAll().forEach { galleryDao().deleteById(it.id) }
    }

}

private object DatabaseFactory : () -> GalleryDataBase {
    override fun invoke(): GalleryDataBase {
        // If the stored schema version has no migration path, fallbackToDestructiveMigration makes
        // Room drop and recreate the tables, which loses saved rows. allowMainThreadQueries lets
        // DAO calls run on the UI thread.
        return Room.databaseBuilder(
            baseAppComponent.application().applicationContext,
            GalleryDataBase::class.java, oOO0o0O.o0OOooO0(byteArrayOf(), 127)
        ).fallbackToDestructiveMigration()
            .allowMainThreadQueries().build()
    }

}
