/*
 * Turns a byte count into a number and a unit for display, both from one scaling step: the value
 * is divided by 1024 until it is below 1024 or reaches TB. The number and the unit come from
 * separate calls, so SizeText.format pairs formatValue with formatUnit for the same count. The
 * other names forward to one of those two.
 */
package app.util.format

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FileSizeFormatter {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    // Steps of 1024; the value keeps one decimal at most.
    private fun scale(bytes: Long): Pair<Double, Int> {
        // Negative counts are clamped to 0, so -5 formats as "0" with unit B.
        var value = bytes.coerceAtLeast(0L).toDouble()
        var unit = 0
        // Scaling stops at TB: 2048 TB of bytes stays 2048 with unit TB rather than scaling
        // further.
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return value to unit
    }

    fun formatValue(bytes: Long): String {
        // Locale.US keeps a dot as the decimal separator on any device locale. "0.#" shows at most
        // one decimal and drops a trailing zero: 1536 bytes gives 1.5, and 2048 gives 2.
        val format = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US))
        // HALF_UP makes 1280 bytes, which is 1.25 KB, print 1.3 instead of the half-even 1.2.
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(scale(bytes).first)
    }

    fun formatUnit(bytes: Long): String = UNITS[scale(bytes).second]

    fun formatSize(bytes: Long): String = formatValue(bytes)

    // Value and unit together, e.g. "1.5MB".
    object SizeText {
        fun format(bytes: Long): String = formatValue(bytes) + formatUnit(bytes)
    }

    val ZERO: SizeText
        get() = SizeText

    fun formatNumber(bytes: Long): String = formatValue(bytes)

    /**
     * Does no formatting: hands the path to StorageUtils.toFile and returns its result.
     */
    fun toFile(path: String?): java.io.File? = app.storage.files.StorageUtils.toFile(path)

    fun formatSizeNumber(bytes: Long): String = formatValue(bytes)

    fun sizeValue(bytes: Long): String = formatValue(bytes)

    fun sizeNumber(bytes: Long): String = formatValue(bytes)

    fun getSizeText(bytes: Long): String = formatValue(bytes)

    fun sizeUnit(bytes: Long): String = formatUnit(bytes)

    fun formatSizeUnit(bytes: Long): String = formatUnit(bytes)

    fun getUnitText(bytes: Long): String = formatUnit(bytes)

    fun formatDuration(bytes: Long): String = formatValue(bytes)

    fun formatShortDuration(bytes: Long): String = formatUnit(bytes)
}
