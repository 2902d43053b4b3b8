/*
 * Builds the client for the news server and keeps what is saved between its calls. Each method of
 * api wraps the lazily built Retrofit service in Observable.defer, so the service is first built
 * when a subscriber subscribes. If building throws, defer turns that into an error for that
 * subscriber instead of a crash when this object loads. PageCache reads the saved channel list as
 * JSON from MMKV through kvLazy, and queues prefetched article pages first in, first out.
 */
package app.di.factory

import app.cache.debug.AppProxy
import app.util.strings.ByteStringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// The news server and what is kept of its answers.
object NetworkServices {

    // A source of channels and of their pages of articles.
    interface RemoteListRepository {
        fun fetchPages(): Observable<List<StatusRecord>>

        fun fetchPageItems(page: Int, pageSize: Int): Observable<List<PostData>>

        /**
         * Only forwards to fetchPageItems, so an implementer has to write just the two abstract
         * methods.
         */
        fun fetchPages(page: Int, size: Int): Observable<List<PostData>> = fetchPageItems(page, size)
    }

    interface PageApi : RemoteListRepository

    // The server's address is hidden, so building the service fails; each request then ends in its error.
    private val service: NewsApi by lazy {
        Retrofit.Builder()
            .baseUrl(ByteStringDecoder.decode(byteArrayOf(), 41))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NewsApi::class.java)
    }

    /**
     * Each wrapper defers to service, so the lazy delegate is touched only on subscription and not
     * when api is created.
     */
    val api: NewsApi = object : NewsApi {
        override fun queryList(appKey: String, appName: String, channel: String, userId: String, appId: String) =
            Observable.defer { service.queryList(appKey, appName, channel, userId, appId) }

        override fun queryItems(appKey: String, appName: String, tag: String, channel: String, userId: String, appId: String) =
            Observable.defer { service.queryItems(appKey, appName, tag, channel, userId, appId) }

        override fun fetchNews(appKey: String, appName: String, channel: String, userId: String, appId: String) =
            Observable.defer { service.fetchNews(appKey, appName, channel, userId, appId) }
    }

    /**
     * A single cache per process, shared by everyone who reaches it through this object.
     */
    val pageCache = PageCache()

    val appChannel: String
        get() = AppProxy.channel

    val safeUserId: String
        get() = AppProxy.userId()

    /**
     * MMKV is opened on first use of the value, so MMKV.initialize must have run before the first
     * PageCache.get.
     */
    val kvLazy: Lazy<KvCache> = lazy { KvCache(MMKV.defaultMMKV()) }

    val encodedLabel: String = ByteStringDecoder.decode(byteArrayOf(), 173)

    // The saved channel list and the prefetched pages.
    class PageCache {
        private val pages = ArrayList<List<PostData>>()

        val size: Int
            get() = pages.size

        // Gives null when nothing is saved under encodedLabel or the saved text fails to parse as
        // a list of StatusRecord. Gson also gives null for the JSON literal null.
        fun get(): List<StatusRecord>? = kvLazy.value.getValue(encodedLabel)?.let {
            try {
                com.google.gson.Gson().fromJson<List<StatusRecord>>(it, object : com.google.gson.reflect.TypeToken<List<StatusRecord>>() {}.type)
            } catch (e: Exception) {
                null
            }
        }

        fun add(page: List<PostData>) {
            pages.add(page)
        }

        // Removes from the front, so pages come out in the order add queued them. An empty queue
        // gives null instead of throwing.
        fun poll(): List<PostData>? = if (pages.isEmpty()) null else pages.removeAt(0)
    }

    class KvCache(private val kv: MMKV) {
        fun putValue(key: String, value: String) {
            kv.encode(key, value)
        }

        fun getValue(key: String): String? = kv.decodeString(key, null)
    }
}
