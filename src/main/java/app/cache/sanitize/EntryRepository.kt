package app.cache.sanitize

import app.cache.model.BookRecord
import com.vellafen.api.db.JunkDatabase

class EntryRepository private constructor() {

    // The junk-path rules of the given packages.
    fun fetchEntries(packageNames: List<String?>): MutableList<BookRecord>? =
        JunkDatabase.getInstance().junkDao().findByTitles(packageNames.filterNotNull()).toMutableList()

    companion object {
        private val shared by lazy { EntryRepository() }

        @JvmStatic
        fun getInstance(): EntryRepository = shared

        fun prepare() = getInstance()
    }
}
