/*
 * Calls the optional click listener only when the view gains focus, ignores focus loss, and always
 * returns true.
 */
package app.ui.listener

import android.view.View
import dialogkit.core.listener.FocusChangeListener

class SingleClickFocusListener(private val listener: View.OnClickListener?) : FocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean): Boolean {
        if (hasFocus) {
            listener?.onClick(view)
        }
        return true
    }
}
