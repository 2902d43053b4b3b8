/*
 * Writes values as JSON and reads entries back through KvFactory on RxJava's io scheduler. A write
 * starts at once, while a read starts only when its Single is subscribed.
 */
package app.base.common.lib.storage.kv

import app.base.di.AppComponentHolder
import app.kv.lite.KvEntity
import app.kv.lite.KvFactory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

object KvStore {
    fun use(): KvStore = this

    fun key(key: String): Load = Load(key)

    // Stores the value as JSON; the write runs in the background.
    fun putEntry(key: String, value: Any): Disposable =
        Completable.fromAction {
            val json = AppComponentHolder.baseAppComponent.gson().toJson(value)
            KvFactory.write(key) { it.value = json }
        }.subscribeOn(Schedulers.io()).onErrorComplete().subscribe()

    class Load(private val key: String) {
        private var default: KvEntity = KvEntity(key)

        fun defaultValue(value: KvEntity): Load = apply { default = value }

        fun load(): Single<KvEntity> =
            Single.fromCallable { KvFactory.find(key) ?: default }.subscribeOn(Schedulers.io())
    }
}
