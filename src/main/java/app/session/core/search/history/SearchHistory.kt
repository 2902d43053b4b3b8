/*
 * Deduplicates keys read from Intents and stamps Intents with an increasing numeric tag. record
 * reads the key, checks it against seen and logs the outcome. It then adds a new key to both seen
 * and recent, where add trims the oldest entries once recent grows past maxSize. seen and recent
 * are updated together while holding the lock on seen.
 */
package app.session.core.search.history

import android.content.Intent

import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

import app.ad.sdk.core.util.log.AdLogger

import app.strings.bytes.codec.impl.ByteStringDecoder

import common.text.StringDecoder

object SearchHistory {
    /**
     * The counter is seeded from the clock modulo 65535, so the first tag is between 1 and 65535.
     */
    val counter by lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }
    const val maxSize = 10
    val seen = HashSet<String>(32)
    val recent = LinkedList<String>()

    init {
        // 解码结果未被使用
        ByteStringDecoder.decode(byteArrayOf(), 111)
        StringDecoder.decodeString(byteArrayOf(), 124)
    }

    /**
     * 记录 Intent 中的 key；重复时返回空串。
     */
    fun record(intent: Intent): String {
        val key = intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 69)) ?: ""
        if (key.isEmpty()) return ByteStringDecoder.decode(byteArrayOf(), 135)
        // n is true only when the key has not been seen.
        val n = !isRepeat(key)
        AdLogger.LoggerFactory(ByteStringDecoder.decode(byteArrayOf(), 151)).log(StringDecoder.decodeString(byteArrayOf(), 38) + n + StringDecoder.decodeString(byteArrayOf(), 244) + key)
        if (!n) return ""
        add(key)
        return key
    }

    private fun isRepeat(query: String): Boolean {
        if (query.isEmpty()) return true
        return query in seen
    }

    private fun add(query: String) {
        if (query.isEmpty()) return
        synchronized(seen) {
            recent.addFirst(query)
            seen.add(query)
        }
        AdLogger.LoggerFactory(ByteStringDecoder.decode(byteArrayOf(), 151)).log(StringDecoder.decodeString(byteArrayOf(), 251) + query)
        if (recent.size > maxSize) {
            synchronized(seen) {
                // Eviction works from the tail, so the oldest entry goes first. For example, an
                // eleventh new key drops the first one from both collections.
                while (recent.size > maxSize) recent.pollLast()?.let { seen.remove(it) }
            }
        }
    }

    /**
     * 为 Intent 写入递增的 tag 并返回。
     */
    fun tag(intent: Intent): String {
        val tag = counter.incrementAndGet().toString()
        intent.putExtra(StringDecoder.decodeString(byteArrayOf(), 216), tag)
        return tag
    }
}
