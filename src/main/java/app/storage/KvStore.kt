/*
 * Process-wide wrapper that writes string pairs to the default MMKV store through Single, emitting
 * an ActivityModel for each stored pair.
 */
package app.storage

import app.common.base.core.kv.lite.ActivityModel
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

class KvStore {
    companion object KvStoreCompanion {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still share one
         * instance.
         */
        val lazy: Lazy<KvStore> = lazy { KvStore() }

        fun getInstance(): KvStore = lazy.value
    }
    val mmkv: MMKV = MMKV.defaultMMKV()

    // Stores the value under the key when subscribed; emits the stored entry.
    fun request(key: String, value: String): Single<ActivityModel> = Single.fromCallable {
        mmkv.encode(key, value)
        ActivityModel(key, value)
    }

    /**
     * Nothing is written until the returned Single is subscribed, and each subscription writes
     * again.
     */
    fun put(key: String, value: String): Single<ActivityModel> = request(key, value)
}
