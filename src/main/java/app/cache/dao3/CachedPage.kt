/*
 * Holds a page's URL and MIME type with a nullable entry list.
 */
package app.cache.dao3

data class CachedPage(
    val url: String,
    val mimeType: String,
    val ranges: List<PageEntry>?
)
