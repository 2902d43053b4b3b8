package app.core.util

object ComparisonUtil {
    // The words to show: each once, in their order.
    fun <T> toResults(items: List<T>): List<T> = items.distinct()
}
