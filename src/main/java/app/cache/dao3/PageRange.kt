package app.cache.dao3

data class PageRange(
    val offset: Long,
    val length: Int
) {
    var rowId: Int? = null
}
