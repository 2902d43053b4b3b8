package app.common.util.ui.screen.metrics

import android.content.res.Resources

object ScreenMetrics {

    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun getScreenWidth(): Int = screenWidth()

    fun getScreenHeight(): Int = screenHeight()

    fun width(): Int = screenWidth()

    // Width of a centred dialog: 85% of the screen.
    fun dialogLayoutId(): Int = (screenWidth() * 0.85f).toInt()
}
