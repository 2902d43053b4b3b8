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
        v.removeOnLayoutChangeListener(this)
        val point = owner.binding.actionButton.width / 2
        val xOffset = point - oo0oOo0.oOO0o0O.oOO0o0O.ooO00Ooo.oOO0o0O.oOOoOOo0(owner.requireActivity(), 40)
        val yOffset = oo0oOo0.oOO0o0O.oOO0o0O.ooO00Ooo.oOO0o0O.oOOoOOo0(owner.requireActivity(), 10)
        val anchor = owner.animationOverlay.value
        anchor.showOverlay(
            bglContainer = owner.binding.contentLayout,
            anchor = owner.binding.actionButton,
            xOffset = xOffset,
            yOffset = yOffset
        )
    }
}
