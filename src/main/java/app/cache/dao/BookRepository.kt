/*
 * Declares lookups of book records by ISBN list, by title list, or all at once.
 */
package app.cache.dao

import app.cache.model.BookRecord

interface BookRepository {
    fun findByIsbns(isbns: List<String>): List<BookRecord>
    fun findAll(): List<BookRecord>
    fun findByTitles(titles: List<String>): List<BookRecord>
}
