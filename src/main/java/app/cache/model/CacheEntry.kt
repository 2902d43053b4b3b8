/*
 * Holds a timestamped, versioned key-value cache entry; every field is nullable and has a default.
 */
package app.cache.model

data class CacheEntry(
    val timestamp: Long? = 0L,
    val version: Int? = 0,
    val key: String? = "",
    val value: String? = ""
)
