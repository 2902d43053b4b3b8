/*
 * Formats byte counts as sizes and size labels, and estimates the receive rate from traffic
 * counters. measureRxSpeed keeps the previous sample's time and byte count in two volatile fields,
 * so each call measures the interval since the last call.
 */
package app.net.probe

import android.net.TrafficStats
import app.context2.ContextUtils
import app.util.text.codec.scene.SceneStringDecoder
import app.kv.strings.StringDecoder
import java.util.Locale

object TrafficUtils {

    @Volatile
    var lastSampleTime = 0L

    @Volatile
    var lastRxBytes = 0L

    init {
        // The decoded value is not kept.
        StringDecoder.decode(byteArrayOf(), 240)
    }

    @JvmStatic
    fun formatSize(bytes: Long): String {
        val text = when {
            // The thresholds are strict, so exactly 1024 bytes takes the last branch, while 1536
            // bytes takes the kilobyte branch and formats 1.5.
            bytes > 1024 * 1024 * 1024 ->
                String.format(Locale.getDefault(), SceneStringDecoder.decode(byteArrayOf(), 182), bytes / 1024f / 1024f / 1024f)
            bytes > 1024 * 1024 ->
                String.format(Locale.getDefault(), SceneStringDecoder.decode(byteArrayOf(), 99), bytes / 1024f / 1024f)
            bytes > 1024 ->
                String.format(Locale.getDefault(), SceneStringDecoder.decode(byteArrayOf(), 227), bytes / 1024f)
            else ->
                String.format(Locale.getDefault(), SceneStringDecoder.decode(byteArrayOf(), 246), bytes * 1.0f)
        }
        return text
    }

    @JvmStatic
    fun sizeLabel(bytes: Long): String {
        return when {
            // The first matching threshold wins, so 200,000 bytes, which is above 100 KiB but not
            // 512 KiB, gets the fourth label.
            bytes > 10 * 1024 * 1024 -> StringDecoder.decode(byteArrayOf(), 200)
            bytes > 1024 * 1024 -> SceneStringDecoder.decode(byteArrayOf(), 200)
            bytes > 512 * 1024 -> StringDecoder.decode(byteArrayOf(), 225)
            bytes > 100 * 1024 -> SceneStringDecoder.decode(byteArrayOf(), 22)
            bytes > 1024 -> StringDecoder.decode(byteArrayOf(), 182)
            else -> SceneStringDecoder.decode(byteArrayOf(), 34)
        }
    }

    @JvmStatic
    fun measureRxSpeed(): Long {
        // The app's own receive counter is only checked for support; if it is UNSUPPORTED the
        // sample is 0, otherwise the device-wide total is used.
        val currentBytes = if (
            TrafficStats.getUidRxBytes(
                ContextUtils.getAppContext().applicationInfo.uid
            ) == TrafficStats.UNSUPPORTED.toLong()
        ) {
            0L
        } else {
            TrafficStats.getTotalRxBytes()
        }

        val now = System.currentTimeMillis()
        // The rate is the byte delta times 1000 over the millisecond gap, so 300,000 bytes over
        // 1,500 ms gives 200,000. With float math, a zero gap gives infinity or NaN instead of
        // throwing.
        val bytesPerSecond = ((currentBytes - lastRxBytes) * 1000f) / (now - lastSampleTime)

        ProbeLog.debug(
            SceneStringDecoder.decode(byteArrayOf(), 178),
            SceneStringDecoder.decode(byteArrayOf(), 182) + (currentBytes - lastRxBytes) +
                StringDecoder.decode(byteArrayOf(), 72) + (now - lastSampleTime) +
                SceneStringDecoder.decode(byteArrayOf(), 31) + bytesPerSecond
        )

        // Both fields are updated only after the rate is computed, so the next call measures from
        // this sample.
        lastSampleTime = now
        lastRxBytes = currentBytes
        return bytesPerSecond.toLong()
    }
}
