package app.core.cache.db

import app.kv.lite.KvEntity
import app.kv.lite.KvFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Raw rows of the kvlite store; callers switch to [dispatcher] before reading or writing.
object KvStoreProvider {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun get(): KvStoreProvider = this

    fun getRaw(key: String): KvEntity? = KvFactory.find(key)

    fun save(key: String, value: String): KvEntity = KvFactory.write(key) { it.value = value }
}
