package app.core.cache.db

import android.content.Context
import app.base.di.AppComponentHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

// A small key-value cache: each entry keeps its value and the time it was saved.
class KvCacheStore(private val context: Context) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val prefs by lazy { context.getSharedPreferences("kv_cache", Context.MODE_PRIVATE) }

    fun getRaw(key: String): KvCacheEntry? {
        val raw = prefs.getString(key, null) ?: return null
        return try {
            val json = JSONObject(raw)
            KvCacheEntry(json.optString("result"), json.optLong("time"))
        } catch (e: Exception) {
            null
        }
    }

    fun save(key: String, value: String, time: Long = System.currentTimeMillis()) {
        prefs.edit().putString(key, JSONObject().put("result", value).put("time", time).toString()).apply()
    }
}

// searchCount is the time the entry was saved, in milliseconds.
class KvCacheEntry(val result: String, val searchCount: Long)

object KvStoreProvider {
    fun get(): KvCacheStore = KvCacheStore(AppComponentHolder.baseAppComponent.appContext)
}
