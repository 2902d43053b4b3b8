/*
 * On the first layout of its view, shows the finger highlight over the fragment's button if the
 * fragment is visible, and keeps the result in highlightView.
 */
package app.home.listener

import android.view.View

class FingerLayoutListener(@JvmField val fragment: ScenesFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, l: Int, t: Int, r: Int, b: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first limits this to one run per registration.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.highlightView = fragment.fingerHelper.showFinger(
                fragment.binding.scenesContent,
                fragment.binding.button,
                yShift = 130.0f
            )
        }
    }
}
