/*
 * Converts dp to whole pixels by the screen density, rounding positive results half up: 10 dp at
 * density 2.75 gives 27.5 + 0.5, which is 28.
 */
package screen.unit.dimen.convert

import android.content.Context

object DimensionUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)
}
