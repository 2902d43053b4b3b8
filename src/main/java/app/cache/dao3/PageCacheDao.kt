/*
 * Declares suspending operations to add, remove, list, find by offset and clear page ranges.
 */
package app.cache.dao3

interface PageCacheDao {

    suspend fun insert(vararg ranges: PageRange)

    suspend fun delete(vararg ranges: PageRange)

    suspend fun getAll(): List<PageRange>

    suspend fun findByOffset(offset: Long): List<PageRange>

    suspend fun clear()
}
