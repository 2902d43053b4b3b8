/*
 * Describes a range by offset and length; rowId stays null until assigned.
 */
package app.cache.dao3

data class PageRange(
    @JvmField val offset: Long,
    @JvmField val length: Int
) {
    @JvmField var rowId: Int? = null
}
