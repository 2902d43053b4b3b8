/*
 * Keeps BookRecord rows in one SQLite table, junk, inside junk_rules.db, reached through a
 * process-wide singleton from getInstance. junkDao hands out a JunkDao over the same helper. Its
 * find methods all run through one private query that builds an optional IN filter, and insertAll
 * writes one row per record. Rows are read back by column position, so read and the CREATE TABLE
 * column order must stay in step.
 */
package com.vellafen.api.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.base.di.AppComponentHolder
import app.cache.dao.BookRepository
import app.cache.model.BookRecord

// The junk-path rules: per package, the folders (relative to storage) that hold its cache.
class JunkDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "junk_rules.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE junk (recordId INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, author TEXT, pageCount INTEGER, " +
                "year INTEGER, isbn TEXT, publisher TEXT, language TEXT, edition INTEGER, coverUrl TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun junkDao(): JunkDao = JunkDao(this)

    class JunkDao(private val helper: JunkDatabase) : BookRepository {
        fun getAll(): List<BookRecord> = findAll()

        override fun findAll(): List<BookRecord> = query(null, emptyList())

        override fun findByTitles(titles: List<String>): List<BookRecord> = query("title", titles)

        override fun findByIsbns(isbns: List<String>): List<BookRecord> = query("isbn", isbns)

        fun insertAll(records: List<BookRecord>) {
            val db = helper.writableDatabase
            for (r in records) {
                // recordId is left out of each insert, so SQLite assigns it.
                db.insert("junk", null, ContentValues().apply {
                    put("title", r.title); put("author", r.author); put("pageCount", r.pageCount); put("year", r.year)
                    put("isbn", r.isbn); put("publisher", r.publisher); put("language", r.language)
                    put("edition", r.edition); put("coverUrl", r.coverUrl)
                })
            }
        }

        private fun query(column: String?, values: List<String>): List<BookRecord> {
            // A filtered lookup with an empty list returns at once, because "title IN ()" would
            // not be valid SQL.
            if (column != null && values.isEmpty()) return emptyList()
            // Example: column isbn with two values gives isbn IN (?,?), and the values are bound
            // as arguments rather than written into the SQL.
            val where = column?.let { c -> "$c IN (" + values.joinToString(",") { "?" } + ")" }
            // A null projection reads every column in table order; selection arguments are passed
            // only when there is a filter.
            val cursor = helper.readableDatabase.query("junk", null, where, values.toTypedArray().takeIf { column != null }, null, null, null)
            // use closes the cursor even if read throws. The sequence ends at the first null,
            // which comes after the last row.
            return cursor.use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }
        }

        // Indexes 0 to 9 follow the CREATE TABLE order: recordId, title, author, pageCount, year,
        // isbn, publisher, language, edition, coverUrl.
        private fun read(c: Cursor) = BookRecord(
            c.getLong(0), c.getString(1), c.getString(2), c.getInt(3), c.getInt(4), c.getString(5),
            c.getString(6), c.getString(7), c.getInt(8), c.getString(9)
        )
    }

    companion object {
        @Volatile
        private var instance: JunkDatabase? = null

        @JvmStatic
        fun getInstance(): JunkDatabase = getInstance(AppComponentHolder.baseAppComponent.context)

        /**
         * Double-checked locking on the volatile field. Only the application context is kept, so a
         * caller's Activity is not held.
         */
        @JvmStatic
        fun getInstance(context: Context): JunkDatabase =
            instance ?: synchronized(this) { instance ?: JunkDatabase(context.applicationContext).also { instance = it } }
    }
}
