/*
 * Holds the three checkbox drawable ids as static fields on one object, so Java callers can read
 * them directly.
 */
package app.gallery.ui

import com.xuandroidaar.xrnctspark.R

object ResourceIds {
    @JvmField val cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected
    @JvmField val cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected
    @JvmField val cleanupx_checkbox_white_unselectd = R.drawable.cleanupx_checkbox_white_unselectd
}
