package app.kits.core.ui.screen.adapter

import android.app.Activity
import me.jessyan.autosize.AutoSize

object ScreenAdapter {
    // Scales the page to the design size set at start-up.
    fun attach(activity: Activity) = AutoSize.autoConvertDensityOfGlobal(activity)
}
