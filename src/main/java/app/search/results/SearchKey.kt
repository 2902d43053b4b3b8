/*
 * Holds a search keyword and keeps one cached history store for each name.
 */
package app.search.results

class SearchKey {

    var keyword: String = ""

    constructor()

    constructor(keyword: String) : this() {
        this.keyword = keyword
    }

    companion object {
        private val stores = HashMap<String, SearchHistoryStore>()

        /**
         * Synchronized so that two first calls for one name cannot each create a store.
         */
        @Synchronized
        fun getStore(name: String): SearchHistoryStore = stores.getOrPut(name) { SearchHistoryStore(name) }
    }

}
