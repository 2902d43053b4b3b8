package app.search.results

import app.core.kit.ui.log.LogHelper

// What the search page records about its hot-word requests: the last failure, and when the server had none.
class SearchHistoryStore(val name: String) {
    var lastError: Throwable? = null
        private set
    var emptyCount = 0
        private set

    fun recordError(e: Throwable, message: String) {
        lastError = e
        LogHelper.logWarning(name, message + e)
    }

    fun clear(message: String) {
        emptyCount++
        LogHelper.logWarning(name, message)
    }
}
