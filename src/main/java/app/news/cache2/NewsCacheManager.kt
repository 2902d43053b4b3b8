/*
 * Keeps one process-wide in-memory copy of the tab list and the first tab's news items, refreshed
 * in the background and gated by an index match and a stored timestamp. load starts refreshCache
 * on the IO dispatcher unless a refresh is flagged as running, then passes the outcome to the
 * optional callback. refreshCache skips work when the current index equals cachedTabIndex and the
 * stored time is within the configured timeout. Otherwise it resets cachedTabIndex and calls
 * cacheTab, then cache, in that order, because the news request needs the first tab's key. Within
 * this class, cachedTabIndex takes the new index only after items arrive.
 */
package app.news.cache2

import app.log.hub.Logger
import app.model3.ResultCallback
import app.session.model.ItemInfo
import app.session.model.StringPair
import app.storage.files.PrefsStore
import app.ui.navigation.DefaultNavigator
import app.ui.navigation.NavigationConfig
import java.util.Date
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsCacheManager private constructor() {
    companion object {
        /**
         * The default lazy delegate is synchronized, so concurrent first calls to getInstance
         * share one object.
         */
        private val instance: Lazy<NewsCacheManager> = lazy { NewsCacheManager() }

        init {
            // Results are discarded.
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 39)
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 15)
        }

        fun getInstance(): NewsCacheManager {
            return instance.value
        }
    }

    var cachedTab: List<StringPair>? = null
    var cachedKey: String? = null
    var cachedItems: List<ItemInfo>? = null
    /**
     * A value of -1 means nothing is valid; cacheTab and cache reuse their stored lists only when
     * the requested index equals this value.
     */
    var cachedTabIndex: Int = -1

    /**
     * load reads this to drop requests while a refresh is flagged as running.
     */
    private val loading = AtomicBoolean(false)

    private suspend fun refreshCache(): Boolean {
        Logger.info(
            DefaultNavigator.instance,
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 213),
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 51)
        )
        loading.set(true)
        var success = false
        val index = ActivityModel.getInstance().currentIndex()
        val systemTime = Date().getTime()
        val lastSaved = PrefsStore.instance.getPrefs()
            .getLong(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 118), 0L)
        // For example, a stored 1000 and a current time of 61000 give a timeDiff of 60000, so with
        // a 30000 timeout the cache counts as expired even for a matching index. A missing value
        // reads as 0L, so timeDiff is the full epoch time.
        val timeDiff = systemTime - lastSaved
        val cacheTimeout = NavigationConfig.getInstance().timeoutMillis
        var cacheExpired = true
        if (index == cachedTabIndex && timeDiff < cacheTimeout) {
            cacheExpired = false
            val tag = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 16)
            val builder = StringBuilder()
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 137)).append(timeDiff)
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 103)).append(cacheTimeout)
            Logger.debug(
                DefaultNavigator.instance,
                tag,
                ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(byteArrayOf(), 187, builder)
            )
        }

        // 仅当缓存过期时，才执行刷新
        if (cacheExpired) {
            // Reset first so that cacheTab and cache below skip their in-memory shortcuts and
            // fetch afresh.
            cachedTabIndex = -1
            val tab = cacheTab(index)
            if (tab == null || tab.isEmpty()) {
                Logger.debug(
                    DefaultNavigator.instance,
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 196),
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 175)
                )
            } else {
                // The second element of the first tab pair is the key passed to the news request.
                val key = tab[0].second
                val cache = cache(index, key)
                if (cache != null && !cache.isEmpty()) {
                    cachedTabIndex = index
                    // 仅在缓存更新成功后，才更新lastTimestamp
                    val lastTimestamp = Date().getTime()
                    PrefsStore.instance.put(
                        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 189),
                        lastTimestamp
                    )
                    success = true
                }
            }
        }
        loading.set(false)
        Logger.info(
            DefaultNavigator.instance,
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 226),
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 204) + success
        )
        return success
    }

    suspend fun cacheTab(index: Int): List<StringPair>? {
        // The index only selects whether the stored tab is reused; the fetch below always passes
        // 0.
        var tab = (if (index == cachedTabIndex) cachedTab else null)
        if (tab != null) {
            return tab
        }

        val model = ActivityModel.getInstance()
        Objects.requireNonNull(NavigationConfig.getInstance())
        tab = model.api().fetchTabs(0).value

        // Null or empty results are still returned but not stored, so an earlier non-empty
        // cachedTab is kept.
        if (tab != null && !tab.isEmpty()) {
            cachedTab = tab
        }

        return tab
    }

    suspend fun cache(index: Int, key: String?): List<ItemInfo>? {
        var cache = (if (index == cachedTabIndex) cachedItems else null)
        if (cache != null) {
            return cache
        }

        val model = ActivityModel.getInstance()
        cache = model.fetchNews(key, 1).value
        // Only a non-empty result replaces cachedKey and cachedItems.
        if (cache != null && !cache.isEmpty()) {
            cachedKey = key
            cachedItems = cache
        }
        return cache
    }

    fun load(callback: ResultCallback<Boolean>?) {
        if (this.loading.get()) {
            Logger.info(
                DefaultNavigator.instance,
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 70),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 249)
            )
            return
        }
        // GlobalScope is tied to no lifecycle, and the callback runs on the IO dispatcher, so UI
        // callers must switch threads themselves.
        GlobalScope.launch(Dispatchers.IO) {
            val success = refreshCache()
            callback?.accept(success)
        }
    }
}
