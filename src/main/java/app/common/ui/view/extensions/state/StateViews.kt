package app.common.ui.view.extensions.state

import android.view.View

// Lays a state view (empty / error) out again after its content or its parent's state changed.
fun View.refreshView() {
    requestLayout()
    invalidate()
}
