/*
 * Checks SearchViewModel's search and hot-word loading, plus the keyword chip binder. A search
 * stores the word and shows a SearchResultFragment on the given page. Hot words are read from the
 * key-value store and cut to ten. When the cache is old and the server cannot be reached, the
 * stored words are kept and an error is recorded.
 */
package app.search.results

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.core.cache.db.KvStoreProvider
import app.kv.lite.KvEntity
import app.kv.lite.KvFactory
import app.testsupport.AppTestEnv
import app.data.result.Resource
import app.quavilor.searching.SearchingPage
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @Test
    fun c44_searchShowsTheResultPageForTheWords() {
        val page = Robolectric.buildActivity(SearchingPage::class.java).setup().get()
        val model = SearchViewModel()

        model.search("cats", page)
        // Idling lets the fragment transaction commit before fragments.last() is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("cats", model.keyword.value)
        val shown = page.supportFragmentManager.fragments.last()
        assertTrue(shown is SearchResultFragment)
        assertEquals("cats", (shown.requireView() as TextView).text.toString())
    }

    @Test
    fun c44_freshCachedHotWordsAreUsedAtMostTen() = runBlocking {
        // Builds a JSON array of twelve objects, with keywords w1 to w12.
        val words = (1..12).joinToString(",", "[", "]") { "{\"keyword\":\"w$it\"}" }
        AppTestEnv.io { KvStoreProvider.get().save("", words) }

        val model = SearchViewModel()
        SearchResultsFetch(model).fetch()

        val loaded = model.hotwordsSource.value as Resource.Success
        // Only the first ten of the twelve cached words, in order, may come back.
        assertEquals((1..10).map { "w$it" }, loaded.data!!.map { it.keyword })
    }

    @Test
    fun c44_staleCacheAndUnreachableServerKeepTheCachedWords() = runBlocking {
        // An updatedAt two hours back (2 * 3600_000 ms) is meant to make the entry too old to use
        // without asking the server.
        AppTestEnv.io { KvFactory.dao().upsert(KvEntity("", "[{\"keyword\":\"old\"}]", updatedAt = System.currentTimeMillis() - 2 * 3600_000L)) }

        val words = SearchViewModel().fetchHotwords()

        assertEquals(listOf("old"), words.map { it.keyword })
        // A non-null lastError shows the failed request was recorded while the cached word was
        // still returned.
        assertTrue(SearchKey.getStore("").lastError != null)
    }

    @Test
    fun c44_keywordChipReportsTheTappedKey() {
        val tapped = ArrayList<String>()
        val binder = SearchKeyAdapter { tapped.add(it.keyword) }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The binder inflates its own item view under parent.
        val holder = binder.onCreateViewHolder(android.view.LayoutInflater.from(parent.context), parent)
        binder.onBindViewHolder(holder, SearchKey("b"))
        assertEquals("b", (holder.itemView as android.view.ViewGroup).findViewById<TextView>(com.xuandroidaar.xrnctspark.R.id.keyword_text).text.toString())

        // The click must hand the bound SearchKey to the lambda.
        holder.itemView.performClick()

        assertEquals(listOf("b"), tapped)
    }
}
