/*
 * Each setTarget cancels the running animator, then slides the view's translationX from +width to
 * -width, repeating without end.
 */
package app.widget.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

// Scrolls a title across its width, over and over.
class MarqueeTextAnimator {
    var duration = 1000L
    var animator: ObjectAnimator? = null
        private set

    fun setTarget(view: View) {
        animator?.cancel()
        // Read once at call time. Before layout the width is 0, so both ends are 0 and the view
        // stays put.
        val width = view.width.toFloat()
        animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width, -width).also {
            it.duration = duration
            it.repeatCount = ValueAnimator.INFINITE
            it.start()
        }
    }
}
