/*
 * Sends a focus gain to the first optional click listener and a focus loss to the second, and
 * always reports the change as handled by returning true.
 */
package app.ui.listener

import android.view.View
import dialogkit.core.listener.FocusChangeListener

class FocusClickListener(
    private val onFocusClick: View.OnClickListener?,
    private val onFocusLost: View.OnClickListener?,
) : FocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean): Boolean {
        if (hasFocus) {
            onFocusClick?.onClick(view)
        } else {
            onFocusLost?.onClick(view)
        }
        return true
    }
}
