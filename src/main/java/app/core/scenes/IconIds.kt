/*
 * Exposes twelve scene-card drawable ids as read-only properties. Each property reads its
 * R.drawable constant.
 */
package app.core.scenes

import com.xuandroidaar.xrnctspark.R

// The scene cards' icons.
object IconIds {
    /**
     * Each getter returns the R.drawable id of the same name. From Java it is reached as
     * getIc__mobilacceleration_function() and so on.
     */
    val ic__mobilacceleration_function: Int get() = R.drawable.ic__mobilacceleration_function
    val ic__safe_function: Int get() = R.drawable.ic__safe_function
    val ic__signaloptimization_function: Int get() = R.drawable.ic__signaloptimization_function
    val ic_antivirus_function: Int get() = R.drawable.ic_antivirus_function
    val ic_cooling_function: Int get() = R.drawable.ic_cooling_function
    val ic_garbagecleaning_function: Int get() = R.drawable.ic_garbagecleaning_function
    val ic_hortvideo_function: Int get() = R.drawable.ic_hortvideo_function
    val ic_networkacceleration_function: Int get() = R.drawable.ic_networkacceleration_function
    val ic_qq_function: Int get() = R.drawable.ic_qq_function
    val ic_redpacket_function: Int get() = R.drawable.ic_redpacket_function
    val ic_slowoptimization_function: Int get() = R.drawable.ic_slowoptimization_function
    val ic_wechat_function: Int get() = R.drawable.ic_wechat_function
}
