/*
 * Backs a search screen. Hot words are read from a key-value cache, or fetched from the API when
 * the cache is missing or stale, and turned into display items. A submitted query is broadcast as
 * an event, reported with a parameter bundle and opened in a result fragment on the hosting page.
 * hotwordsSource is the mutable input that the mapped hotwords view follows.
 */
package app.search.results

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.cache.db.KvStoreProvider
import app.search.results.SearchKey
import app.core.ui.base.BaseViewModel
import app.data.result.Resource
import app.core.ui.data.ResourceLiveData
import app.core.ui.page.DismissListener
import app.cache.debug.EventBroadcaster
import app.data.remote.ApiHolder
import app.data.remote.HotWord
import app.text.calls.EncodedCalls
import app.text.scene.SceneStringDecoder
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import common.lifecycle.EventLiveData
import common.text.StringDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.cache.CacheMode
import net.request.await
import app.quavilor.searching.SearchingPage
import util.json.JsonUtils
import java.util.concurrent.TimeUnit

class SearchViewModel : BaseViewModel() {

    val hotwordsSource = ResourceLiveData<List<HotWordItem>>()

    // a loaded, non-empty list is exposed through its first hot word
    val hotwords: LiveData<Resource<HotWordItem>> = hotwordsSource.map {
        // A success with an empty list becomes Empty only when isEmptyResult is set; otherwise it
        // falls through to Error with a default HotWordItem.
        if (it == null) {
            Resource.Error("", HotWordItem())
        } else if (it.isSuccess() && !it.data.isNullOrEmpty()) {
            Resource.Success(it.data!!.first())
        } else if (it.isEmptyResult) {
            Resource.Empty(HotWordItem())
        } else {
            Resource.Error("", HotWordItem())
        }
    }

    val keyword = EventLiveData<CharSequence>()

    fun search(trim: String, fragment: DismissListener) {
        // The keyword event is sent first, even for an empty string.
        keyword.send(trim)
        // Any DismissListener that is not a SearchingPage makes this cast throw.
        val page = fragment as SearchingPage?
        if (page != null) {

            // The decoded default replaces an empty query only in the reported event; the result
            // fragment still receives the raw trim value.
            val keyword = trim.ifEmpty {
                SceneStringDecoder.decode(byteArrayOf(), 248)
            }
            val bundle = EncodedCalls.paramsOf(byteArrayOf(), 57, keyword)
            bundle.put(StringDecoder.decode(byteArrayOf(), 190), keyword)
            EncodedCalls.sendEvent(byteArrayOf(), 135, EventBroadcaster, bundle)
            page.showFragment(SearchResultFragment().apply {
                arguments = Bundle().apply {
                    this.putString(SceneStringDecoder.decode(byteArrayOf(), 165), trim)
                }
            })
        }
    }

    fun getSearchHistoryStore() =
        SearchKey.getStore(StringDecoder.decode(byteArrayOf(), 59))

    /**
     * Reads the hot words from the local cache and refreshes them from the server
     * when there is no cache entry or it is older than an hour. If the refresh
     * yields nothing, the cached words are used.
     */
    suspend fun fetchHotwords(): List<HotWordItem> {
        val key = SceneStringDecoder.decode(byteArrayOf(), 37)
        val cacheStore = KvStoreProvider.get()
        val cached: Pair<List<HotWord>?, Boolean> = withContext(cacheStore.dispatcher) {
            cacheStore.getRaw(key)
        }?.let { item ->
            // a cached entry older than an hour has to be refreshed
            val isExpired = item.searchCount.let {
                // abs treats a timestamp ahead of the clock like an old one, so a value 61 minutes
                // in the future also counts as expired.
                kotlin.math.abs(System.currentTimeMillis() - item.searchCount) > TimeUnit.HOURS.toMillis(1)
            }
            Pair(JsonUtils.fromJsonList(item.result, HotWord::class.java), isExpired)
        } ?: Pair(null, true)

        var hotwords: List<HotWord>? = cached.first
        if (cached.second) {
            hotwords = run fetch@{
                val topWords = try {
                    // A null data or topWords gives null, which is handled below like an empty
                    // list.
                    ApiHolder.api.getHotwords().await(CacheMode.FIRST).data?.topWords
                } catch (e: Exception) {
                    // A failed request is recorded and becomes an empty list, so the cached
                    // fallback below applies.
                    getSearchHistoryStore().recordError(e, SceneStringDecoder.decode(byteArrayOf(), 73))
                    return@fetch emptyList()
                }
                if (topWords.isNullOrEmpty()) {
                    getSearchHistoryStore().clear(SceneStringDecoder.decode(byteArrayOf(), 1))
                    return@fetch emptyList()
                }

                // write the fresh hot words back to the cache
                viewModelScope.launch {
                    val store = KvStoreProvider.get()
                    val json = JsonUtils.getGson().toJson(topWords)
                    withContext(store.dispatcher) {
                        store.save(key, json)
                    }
                }
                topWords
            }
            // Both failure paths land here; for example, an expired entry with three words plus a
            // failed request still returns those three words.
            if (hotwords.isNullOrEmpty()) {
                hotwords = cached.first
            }
        }
        // Only each HotWord's keyword is kept; no cache combined with a failed fetch gives an
        // empty list.
        return hotwords?.let {
            it.map { word ->
                HotWordItem(
                    word.keyword
                )
            }
        } ?: emptyList()
    }

    companion object {
        init {
            // Runs once when the companion is initialized and discards the decoded result.
            StringDecoder.decode(byteArrayOf(), 58)
        }
    }

}
