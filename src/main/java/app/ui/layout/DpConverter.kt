/*
 * Converts a dp size to whole pixels for the application's display.
 */
package app.ui.layout

import android.content.Context
import android.content.res.Resources
import app.strings.calls.ErrorMessageDecoder.ByteStringDecoderB

object DpConverter {
    /** 按 scaledDensity 将数值转换为 px  */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val resources: Resources = context.applicationContext.resources
        val scale: Float = ByteStringDecoderB.getDisplayMetrics(byteArrayOf(), 220, resources).scaledDensity
        // Adding 0.5 before truncation rounds to nearest: 10 dp at scale 2.625 gives 26.25 + 0.5 =
        // 26.75, so 26.
        return (dp * scale + 0.5f).toInt()
    }
}
