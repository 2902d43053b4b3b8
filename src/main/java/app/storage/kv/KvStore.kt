/*
 * putLong writes nothing until its Single is subscribed. On subscription, the io scheduler runs
 * KvFactory.write for the key and the Single emits the value.
 */
package app.storage.kv

import app.kv.lite.KvFactory
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object KvStore {
    val store: KvStore
        get() = this

    fun putLong(key: String, value: Long): Single<Long> =
        Single.fromCallable { KvFactory.write(key) { it.num = value }; value }.subscribeOn(Schedulers.io())
}
