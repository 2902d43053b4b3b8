package app.common.util.ui.screen.metrics

import android.content.res.Resources
import androidx.fragment.app.DialogFragment

object ScreenMetrics {

    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun getScreenWidth(): Int = screenWidth()

    fun getScreenHeight(): Int = screenHeight()

    fun width(): Int = screenWidth()

    // Width of a centred dialog: 85% of the screen.
    fun dialogLayoutId(): Int = (screenWidth() * 0.85f).toInt()

    // Window style and theme of a guide dialog: no title bar, the default dialog theme.
    fun style(): Int = DialogFragment.STYLE_NO_TITLE

    fun theme(): Int = 0

    // Side margin of a centred dialog.
    fun inset(): Int = (screenWidth() - dialogLayoutId()) / 2

    fun dimension(): Int = inset()
}
