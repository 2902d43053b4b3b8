/*
 * Keeps at most one pulse animator. Each start cancels the previous one, then scales the view's X
 * and Y from 1 to 1.1 and back, repeating without end.
 */
package app.widget.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

// A gentle pulse (scale up and back) of a view, repeated while started.
class AnimatorHolder {
    /**
     * Milliseconds per pulse. It is read only in start, so a change takes effect at the next
     * start.
     */
    var duration = 1000L
    var animator: ObjectAnimator? = null
        private set

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f),
        ).also {
            it.duration = duration
            it.repeatCount = ValueAnimator.INFINITE
            it.start()
        }
    }
}
