/*
 * Holds changeable app-wide defaults: a bottom text resource and a text size of 14. EMPTY is
 * always null.
 */
package app.ui.model

import com.xuandroidaar.xrnctspark.R

class UiDefaults {
    companion object {
        @JvmField
        var bottomTextResId: Int = R.string.kits_bottom_text
        @JvmField
        var defaultTextSize: Float = 14f
        @JvmField
        val EMPTY: UiDefaults? = null
    }
}
