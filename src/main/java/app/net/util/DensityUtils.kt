/*
 * Converts dp to whole pixels using the application's display density; px is an alias.
 */
package app.net.util

import app.framework.base.di.app.holder.AppComponentHolder

/**
 * 单位转换工具类
 */
object DensityUtils {

    /**
     * dp-px
     */
    fun px(dp: Float): Int = dpToPx(dp)

    fun dpToPx(dp: Float): Int {
        val resources2 = AppComponentHolder.baseAppComponent.application().resources
        val scale: Float = resources2.displayMetrics.density
        // Adding 0.5 rounds before truncation: density 2.75 and 10dp give 28.0, so 28px.
        val pxValue = dp * scale + 0.5f

        return pxValue.toInt()
    }

}
