/*
 * Wraps KvFactory reads and writes in RxJava Single and Maybe sources that do their work only when
 * subscribed, plus two blocking Int helpers built on top of them. Times are read from and written
 * to an entry's num field, and setCount also writes num. dao returns the object itself, so callers
 * can use it where a DAO is expected.
 */
package app.common.core.lib.data.counter

import app.kv.lite.KvEntity
import app.kv.lite.KvFactory
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

// Counters and times kept per key in the kvlite store.
object KvStore {
    fun dao(): KvStore = this

    /**
     * A key with no entry yields def.
     */
    fun getCount(key: String, def: Int): Single<Int> = Single.fromCallable { KvFactory.find(key)?.count ?: def }

    fun setCount(key: String, value: Int): Single<Int> = Single.fromCallable { KvFactory.write(key) { it.num = value.toLong() }; value }

    /**
     * Completes empty when the key has no entry.
     */
    fun getRecord(key: String): Maybe<KvEntity> = Maybe.fromCallable { KvFactory.find(key) }

    fun getTime(key: String, def: Long): Single<Long> = Single.fromCallable { KvFactory.find(key)?.num ?: def }

    fun setTime(key: String, time: Long): Single<Long> = Single.fromCallable { KvFactory.write(key) { it.num = time }; time }

    /**
     * Blocks the calling thread until the Single has run.
     */
    fun getInt(key: String, def: Int): Int = getCount(key, def).blockingGet()

    fun putInt(key: String, value: Int): Int = setCount(key, value).blockingGet()
}
