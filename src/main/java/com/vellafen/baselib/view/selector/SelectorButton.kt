/*
 * A button that drops to 0.8 alpha while pressed or selected and returns to full opacity
 * otherwise.
 */
package com.vellafen.baselib.view.selector

import android.content.Context
import androidx.appcompat.widget.AppCompatButton

class SelectorButton(context: Context) : androidx.appcompat.widget.AppCompatButton(context, null, 0) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) {
            0.8f
        } else {
            1f
        }
    }

    /**
     * Pressed and selected write the same alpha, so whichever setter ran last decides it.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        alpha = if (selected) {
            0.8f
        } else {
            1f
        }
    }
}
