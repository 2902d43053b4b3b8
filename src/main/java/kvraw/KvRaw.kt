/*
 * Reads and writes raw string values of the kvlite store by key, moving each store call onto
 * Dispatchers.IO so callers can suspend from the main thread; readRaw gives null when find returns
 * no entry.
 */
package kvraw

import app.kv.lite.KvFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Raw string values of the kvlite store.
object KvRaw {
    suspend fun readRaw(key: String): String? = withContext(Dispatchers.IO) { KvFactory.find(key)?.value }

    suspend fun writeRaw(key: String, value: String) {
        withContext(Dispatchers.IO) { KvFactory.write(key) { it.value = value } }
    }
}
