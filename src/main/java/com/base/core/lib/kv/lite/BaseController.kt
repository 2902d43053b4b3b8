package com.base.core.lib.kv.lite

import app.kv.lite.KvEntity
import app.kv.lite.KvFactory

// Counters kept in the kvlite store: a record holds the count and when it was last written.
object BaseController {
    fun <T> getRecord(key: String): KvEntity? = KvFactory.find(key)

    fun putInt(key: String, value: Int): KvEntity = KvFactory.write(key) { it.num = value.toLong() }
}
