/*
 * Formats how much external storage is in use as a percent string, and wraps text in a single
 * foreground color span; the two functions share no state.
 */
@file:JvmName("StorageUtils")

package app.share.ui

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

fun getFreeStoragePercent(): String {
    // Percentage of external storage in use, truncated to two decimals
    val stat = StatFs(Environment.getExternalStorageDirectory().getPath())
    val blockSize = stat.blockSize.toLong().toDouble()
    val total = stat.blockCount.toLong() * blockSize
    val free = blockSize * stat.availableBlocks.toLong()
    // With a quarter of the blocks free, (1 - 0.25) * 100 gives 75.0.
    val percent = (1 - (free / total)) * 100
    // DOWN truncates rather than rounds, so 66.6666 becomes 66.66, returned as "66.66%".
    val df = BigDecimal(percent).setScale(2, RoundingMode.DOWN).toDouble()
    return "$df%"
}

fun colorText(text: String, color: Int): SpannableStringBuilder {
    // Colors the given text with the specified color
    val builder = SpannableStringBuilder()
    builder.append(text)
    builder.setSpan(
        ForegroundColorSpan(color),
        0,
        builder.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return builder
}
