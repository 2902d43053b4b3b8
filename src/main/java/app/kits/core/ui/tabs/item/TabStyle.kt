/*
 * Holds the mutable tab text size and selected color, which Java sees as plain static fields.
 */
package app.kits.core.ui.tabs.item

import android.R as AndroidR

object TabStyle {
    @JvmField
    var textSize: Float = 12f

    @JvmField
    var selectedColor: Int = AndroidR.color.holo_blue_dark
}
