/*
 * Exposes the white down-arrow drawable id as a static field that Java code can read.
 */
package app.cleaner.res

import com.xuandroidaar.xrnctspark.R

object Drawables {
    @JvmField val cleanup_icon_arrow_down_white = R.drawable.cleanup_icon_arrow_down_white
}
