/*
 * Sets searchEditText's width to each animated frame. The Int cast requires an Int animator such
 * as ValueAnimator.ofInt.
 */
package app.cleanup.appmanager.frequency

import android.animation.ValueAnimator
import app.manager2.AppManagerActivity

class WidthAnimatorUpdater(private val host: AppManagerActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = host.searchEditText.layoutParams
        val value: Int = animation.animatedValue as Int
        layoutParams.width = value
        // Changing layoutParams in place takes effect only after requestLayout.
        host.searchEditText.requestLayout()
    }
}
