/*
 * Sets each animated integer as the search field's width in pixels and requests layout so the
 * change is measured and drawn.
 */
package app.cleanup.appmanager.frequency

import android.animation.ValueAnimator
import app.manager2.AppManagerActivity

class WidthUpdateListener(
	val host: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		val lp = host.searchEditText.layoutParams
		lp.width = animation.animatedValue as Int
		host.searchEditText.requestLayout()
	}
}
