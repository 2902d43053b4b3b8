package app.ads.launcher

import app.cache.debug.AppProxy
import app.auth.session.SessionManager
import app.ads.dialog.PageCache
import app.lock.watcher.AppStrings
import app.common.text.codec.mask.MaskCodec
import app.kv.strings.codec.StringDecoder
import kotlinx.coroutines.rx3.await
import shared.text.ByteStringDecoder
import kotlin.math.abs

object TokenExpiry {
    val store by lazy { PageCache(SessionInfo(), ActivityModel(), AppStrings.createTertiary()) }

    val MASKED_TEXT = byteArrayOf().let { bytes ->
        MaskCodec.unmask(bytes, 3)
        String(bytes, Charsets.UTF_8)
    }
    val KEYED_TEXT = byteArrayOf().let { bytes -> StringDecoder.decode(bytes, 238, bytes, Charsets.UTF_8) }
    val LOADED_TEXT = MaskCodec.loadText()
    val SECOND_KEYED_TEXT = byteArrayOf().let { bytes -> StringDecoder.decode(bytes, 61, bytes, Charsets.UTF_8) }

    /**
     * Returns `true` when no positive threshold is configured, when no timestamp is available,
     * or when more than the threshold (in seconds) has passed since that timestamp.
     */
    suspend fun refreshIfDue(): Boolean {
        val thresholdSecs = SessionManager.session?.readCfg
            ?.refreshTimeout
            ?: -1L
        if (thresholdSecs <= 0) {
            AppStrings.createTertiary().log(xorChained(byteArrayOf(), 22, 208))
            return true
        }
        // No stored timestamp counts as due
        val due = AppProxy.lastTimestamp()
            .map { stored ->
                val nowMs = System.currentTimeMillis()
                val deltaSecs = abs(nowMs - stored) / 1000
                val due = deltaSecs > thresholdSecs
                if (!due) AppStrings.createTertiary().log(buildString {
                    append(xorChained(byteArrayOf(), 9, 99)); append(ByteStringDecoder.decode(byteArrayOf(), 6)); append(thresholdSecs)
                    append(ByteStringDecoder.decode(byteArrayOf(), 30)); append(deltaSecs); append(']')
                })
                due
            }
            .defaultIfEmpty(true)
            .await()
        return due
    }

    suspend fun isStale(): Boolean = !store.resetIfNewDay()

    // Undoes a chained XOR: bytes from `last` down to 1 are XORed with their predecessor, the first with `key`
    private fun xorChained(bytes: ByteArray, last: Int, key: Int): String {
        for (i in minOf(last, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
