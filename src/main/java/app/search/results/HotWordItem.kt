package app.search.results

// One hot word shown on the search page.
class HotWordItem(val keyword: String = "") {
    override fun equals(other: Any?): Boolean = other is HotWordItem && other.keyword == keyword

    override fun hashCode(): Int = keyword.hashCode()
}
