package app.cache.records

import app.kv.lite.KvPrefs
import base.common.tasks.exec.TaskRunner
import com.google.common.util.concurrent.ListenableFuture

// Times recorded per key (e.g. when a shelf entry was last shown), kept in the app's key-value prefs.
class RecordStore {
    class Records {
        fun loadTime(key: String, def: Long): ListenableFuture<Long> = TaskRunner.shared.submit<Long> { KvPrefs.getLong(key, def) }

        fun saveTime(key: String, time: Long): ListenableFuture<Long> = TaskRunner.shared.submit<Long> { KvPrefs.putLong(key, time) }
    }

    private val records = Records()

    fun records(): Records = records
}

val recordStore = RecordStore()

fun recordKey(basePath: String, id: String): String = "$basePath/$id"
