/*
 * Drives a PullCoverLayout's cover offset from a ValueAnimator, once per animation frame.
 */
package app.ui.pullcover

import android.animation.ValueAnimator
import com.vellafen.module.wifi.widget.PullCoverLayout

/**
 * 下拉覆盖布局的Listener
 *
 */
class PullCoverUpdateListener(val layout: PullCoverLayout)
	: ValueAnimator.AnimatorUpdateListener {
	
	override fun onAnimationUpdate(animation: ValueAnimator) {
		// The cast assumes an Int animator; a float animator would throw ClassCastException.
		PullCoverLayout.setCoverOffset(layout, animation.animatedValue as Int)
		layout.requestLayout()
	}
	
}
