package app.ui.visibility

// A page that hides or shows itself when an ad attaches to it.
interface VisibilityListener {
    fun setVisible(visible: Boolean)
}
