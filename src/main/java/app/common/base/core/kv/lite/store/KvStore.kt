package app.common.base.core.kv.lite.store

import app.kv.lite.KvFactory
import io.reactivex.rxjava3.core.Completable

object KvStore {
    fun getInstance(): KvStore = this

    fun request(key: String, value: String): Completable = Completable.fromAction { KvFactory.write(key) { it.value = value } }
}
