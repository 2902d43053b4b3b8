package app.data.store.local.kv.lite

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.net.cache.CacheReader

// A small key-value cache of JSON strings, read and written through Rx streams.
class KvLite private constructor() {

    object Cache {
        private val kv by lazy { KvLite() }

        @JvmStatic
        fun get(): KvLite = kv
    }

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun put(key: String, value: String?): Observable<KvItem> = Observable.fromCallable {
        mmkv.encode(key, value)
        KvItem(key, value)
    }

    fun read(key: String): String? = mmkv.decodeString(key, null)

    fun <T> load(key: String): Request<T> = Request(this, key)

    class Request<T>(private val kv: KvLite, private val key: String) {
        // Maps the cached string; nothing cached (or nothing mapped) ends the stream with an error.
        fun fetch(mapper: CacheReader<T, T>): Observable<T> = map(mapper)

        @Suppress("UNCHECKED_CAST")
        fun map(mapper: Function<Any?, out Any?>): Observable<T> = Observable.fromCallable {
            mapper.apply(kv.read(key)) as T? ?: throw NoSuchElementException(key)
        }
    }
}
