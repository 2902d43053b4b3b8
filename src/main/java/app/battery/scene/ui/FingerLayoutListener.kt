/*
 * Places the finger hint after the first layout pass of the view it was added to, for the case
 * where the action button had no final bounds yet.
 */
package app.battery.scene.ui

import android.view.View
import app.ui.databinding.BatteryBinding

internal class FingerLayoutListener(private val fragment: BatteryFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removes itself first, so the hint is added at most once, even though layout changes
        // happen repeatedly.
        v.removeOnLayoutChangeListener(this)
        // Visibility is checked again when the layout happens, because the fragment may have been
        // hidden since the listener was added.
        if (!fragment.isVisible) return
        fragment.fingerprintView = fragment.fingerHelper.value.showFinger(
            fragment.binding<BatteryBinding>().container,
            fragment.binding<BatteryBinding>().actionButton,
            align = 130f
        )
    }
}
