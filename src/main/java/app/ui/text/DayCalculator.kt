/*
 * Converts a millisecond timestamp into days elapsed, rounded up.
 */
package app.ui.text

import codec.ByteStringDecoder
import app.common.encoding.strings.scene.SceneStringDecoder
import kotlin.math.ceil

/** 日期计算工具 */
object DayCalculator {
    init {
        ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 188)
        SceneStringDecoder.decode(byteArrayOf(), 138)
        SceneStringDecoder.decode(byteArrayOf(), 93)
    }

    // 将毫秒时间戳转换为距离当前时间的天数（向上取整）。
    fun daysSince(timestamp: Long?): Int {
        // A null timestamp returns 0.
        val selected = timestamp ?: return 0
        // Elapsed ms is divided by 86,400,000 and ceiled: 1 ms ago gives 1, exactly one day ago
        // gives 1, and a timestamp up to a day in the future gives 0.
        val dayDelta = ceil((System.currentTimeMillis() - selected).toDouble() / 86400000f)
        return dayDelta.toInt()
    }
}
