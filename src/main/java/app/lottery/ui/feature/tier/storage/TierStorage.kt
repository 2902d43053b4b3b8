package app.lottery.ui.feature.tier.storage

import app.data.store.local.kv.lite.KvLite
import app.data.store.local.kv.lite.KvItem
import io.reactivex.rxjava3.core.Observable

// The last saved lottery tier state, kept on the device as JSON.
class TierStorage {

    fun save(json: String): Observable<KvItem> = KvLite.Cache.get().put(KEY, json)

    // The stored JSON, or "" when nothing was saved yet.
    fun load(): Observable<String> = Observable.fromCallable { KvLite.Cache.get().read(KEY) ?: "" }

    private companion object {
        const val KEY = "lottery_tier_status"
    }
}
