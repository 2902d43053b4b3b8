/*
 * Keeps JunkCleaner pages in a map keyed by integer and hands work for them to ScopeHelper.launch,
 * or for the suspending path runs a ScanFallbackCoroutine on the IO dispatcher. executeSuspend
 * records each cleaner under its limit value, so replacePages finds a page only after that call.
 */
package app.manager

import app.junk.cleaner.ActivityModel
import app.junk.cleaner.JunkCleaner
import app.junk.cleaner.JunkCollector
import app.junk.cleaner.ScanFallbackCoroutine
import app.model3.MediaItem
import app.model3.MediaResult
import app.storage.files.ScopeHelper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PageManager {
    /**
     * The map is created on the first read of pages.
     */
    private val pagesLazy = lazy { mutableMapOf<Int, JunkCleaner>() }
    val pages: MutableMap<Int, JunkCleaner> by pagesLazy

    fun replacePages(pageIndex: Int, newItems: List<MediaItem>) {
        // An unknown index returns without launching anything.
        val page = pages[pageIndex] ?: return
        ScopeHelper.launch(ActivityModel(page, newItems))
    }

    fun launch(cleaner: JunkCleaner, onNext: (MediaItem) -> Unit) {
        ScopeHelper.launch(JunkCollector(cleaner, onNext))
    }

    suspend fun executeSuspend(cleaner: JunkCleaner, onNext: (MediaResult) -> Unit) {
        // A cleaner with the same limit replaces the earlier entry.
        pages[cleaner.limit] = cleaner
        // The caller stays suspended until the coroutine's invocation returns.
        withContext(Dispatchers.IO) { ScanFallbackCoroutine(cleaner, onNext)() }
    }

    suspend fun launchTask(cleaner: JunkCleaner, onNext: (MediaResult) -> Unit) = executeSuspend(cleaner, onNext)

    companion object {
        // Every accessor below returns this one lazily created PageManager, and the JvmName
        // renames keep the property getters from clashing with getInstance() and getPages().
        private val companion = lazy { PageManager() }
        fun instance(): PageManager = companion.value
        @get:JvmName("instanceValue")
        val instance: PageManager get() = companion.value
        @get:JvmName("pagesValue")
        val pages: PageManager get() = companion.value
        val shared: PageManager get() = companion.value
        fun getInstance(): PageManager = companion.value
        fun getPages(): PageManager = companion.value
    }
}
