/*
 * Shows an animation overlay anchored to the action button once a layout pass has happened,
 * placing it relative to the button's horizontal centre.
 */
package app.award.dialog

import android.view.View

class ButtonLayoutChangeListener(private val owner: BaseController) :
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
        // Removing itself first makes this listener fire once, so later relayouts don't show the
        // overlay again.
        v.removeOnLayoutChangeListener(this)
        val point = owner.binding.actionButton.width / 2
        // For example, a 300 px button at density 2.0 gives 150 - 80 = 70 px, and yOffset is 10
        // dp, or 20 px.
        val xOffset = point - (40 * owner.requireActivity().resources.displayMetrics.density).toInt()
        val yOffset = (10 * owner.requireActivity().resources.displayMetrics.density).toInt()
        val anchor = owner.animationOverlay.value
        anchor.showOverlay(
            bglContainer = owner.binding.contentLayout,
            anchor = owner.binding.actionButton,
            xOffset = xOffset,
            yOffset = yOffset
        )
    }
}
