/*
 * RxJava function that reports whether more whole seconds than a fixed threshold have passed since
 * a given epoch time, logging the threshold and the measured gap on every call.
 */
package app.lock.watcher

import app.common.text.TextDecoder
import common.strings.StringDecoder
import kotlin.math.abs
import io.reactivex.rxjava3.functions.Function

class ElapsedTimeFilter2(
    private val thresholdSeconds: Long,
) : Function<Long, Boolean> {
    override fun apply(startEpochMs: Long): Boolean {
        val nowMs = System.currentTimeMillis()
        // With abs, a start time in the future counts the same as one in the past, and integer
        // division truncates, so a 2,999 ms gap counts as 2 seconds.
        val deltaSeconds = abs(nowMs - startEpochMs) / 1000L
        val logger = AppStrings.createSecondary()
        // The message's first part is stored as XOR-chained bytes.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (231 xor bytes[0].toInt()).toByte()
        logger.log(
            buildString {
                append(String(bytes, Charsets.UTF_8))
                append(TextDecoder.decode(byteArrayOf(), 37))
                append(thresholdSeconds)
                append(StringDecoder.decodeString(byteArrayOf(), 164))
                append(deltaSeconds)
                append("]")
            }
        )
        // Strictly greater, so with a threshold of 5 a gap of exactly 5 seconds gives false.
        return deltaSeconds > thresholdSeconds
    }
}
