/*
 * Every read and write goes through the database getter, which opens a new KvDatabase only when
 * the app context object differs from the one it remembered. write loads the row or starts a new
 * one, lets the caller change it, stamps updatedAt and upserts it. Requests wraps these calls in
 * Value, whose awaitValue runs the blocking read on the IO dispatcher.
 */
package app.kv.lite

import android.content.Context
import app.base.di.AppComponentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Opens the kvlite database once and reads and writes its rows; the KV store facades go through here.
object KvFactory {

    /**
     * Pairs the database with the exact context it was opened for. The getter compares contexts by
     * identity, not equality.
     */
    private var opened: Pair<Context, KvDatabase>? = null

    // The database of the running app's context, opened on first use.
    private val database: KvDatabase
        /**
         * Synchronized, so two first callers never each open their own database.
         */
        @Synchronized get() {
            val context = AppComponentHolder.baseAppComponent.context()
            opened?.let { if (it.first === context) return it.second }
            return KvDatabase.create(context).also { opened = context to it }
        }

    private val requests = Requests()

    fun dao(): KvStore = database.kvStore()

    fun get(): Requests = requests

    fun find(key: String): KvEntity? = dao().findByKey(key)

    fun write(key: String, change: (KvEntity) -> Unit): KvEntity {
        // A new row keeps createdAt at 0, because only updatedAt is stamped.
        val entity = find(key) ?: KvEntity(key)
        change(entity)
        entity.updatedAt = System.currentTimeMillis()
        return dao().upsert(entity)
    }

    class Value<T>(private val read: () -> T) {
        suspend fun awaitValue(): T = withContext(Dispatchers.IO) { read() }

        suspend fun awaitResult(): T = awaitValue()
    }

    class Requests {
        /**
         * For example, getInt("x", 5) gives 5 when no row exists, and otherwise gives num
         * truncated to Int.
         */
        fun getInt(key: String, def: Int): Value<Int> = Value { find(key)?.count ?: def }

        /**
         * Awaiting this gives back the value passed in, not the stored row.
         */
        fun putInt(key: String, value: Int): Value<Int> = Value { write(key) { it.num = value.toLong() }; value }

        @Suppress("UNCHECKED_CAST")
        fun <T> buildKeyRequest(key: String): Value<T> = Value { find(key) as T }
    }
}
