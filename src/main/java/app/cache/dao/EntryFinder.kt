/*
 * Looks up one cache entry by its string key; the result may be null.
 */
package app.cache.dao

import app.cache.model.CacheEntry

interface EntryFinder {
    fun findEntry(key: String): CacheEntry?
}
