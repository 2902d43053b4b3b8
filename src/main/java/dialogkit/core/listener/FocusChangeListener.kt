package dialogkit.core.listener

import android.view.View

// A view's focus change; true when it was handled.
interface FocusChangeListener {
    fun onFocusChange(view: View, hasFocus: Boolean): Boolean
}
