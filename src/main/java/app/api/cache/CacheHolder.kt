/*
 * Holds the latest TrackingEvent in a LiveData and starts its reload. refresh reads a CacheRequest
 * from KvStore and hands it to CacheLoader on the main thread; that path ends in store, which
 * writes a boolean preference and then publishes the event. current reads the published value and
 * falls back to EMPTY.
 */
package app.api.cache

import app.base.common.lib.storage.kv.CacheRequest
import app.kv.lite.KvPrefs
import app.base.common.lib.storage.kv.KvStore
import app.auth.session.TrackingEvent
import app.strings.crypto.codec.decoder.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.TextDecoder
import androidx.lifecycle.MutableLiveData

object CacheHolder {
    val EMPTY: TrackingEvent = TrackingEvent()
    private val cache: MutableLiveData<TrackingEvent> = MutableLiveData(EMPTY)
    /**
     * config is the same LiveData instance as cache, so observers of config see every value that
     * store sets.
     */
    val config: MutableLiveData<TrackingEvent> = cache

    init {
        TextDecoder.decode(byteArrayOf(), 99)
        StringDecoder.decode(byteArrayOf(), 152)
    }

    fun refresh() {
        // With no saved entry, the default CacheRequest has an empty cachedJson, which makes
        // CacheLoader send a network request.
        KvStore.use().key(StringDecoder.decode(byteArrayOf(), 221))
            .defaultValue(CacheRequest(""))
            .load()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = CacheLoader)
    }

    @Synchronized
    fun store(store: TrackingEvent) {
        KvPrefs.instance.putBoolean(StringDecoder.decode(byteArrayOf(), 135), store.hasReportCounter()).also {
            // Setting value directly needs the main thread, which the observeOn calls before
            // CacheLoader and CacheWriter provide.
            cache.value = store
        }
    }

    @Synchronized
    fun current(): TrackingEvent {
        return cache.value ?: EMPTY
    }
}
