/*
 * Moves an ImageView along a straight line between two Bounds using the animator's float value,
 * calling the optional AnimListener's update first, and never changes the view's size.
 */
package app.anim.fly

import android.animation.ValueAnimator
import android.widget.ImageView

class FlyUpdateListener(val listener: FlyAnimUtils.AnimListener?, val view: ImageView, val from: FlyAnimUtils.Bounds, val to: FlyAnimUtils.Bounds) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t = animation.animatedValue as Float
        listener?.update(t)
        val x = from.left + (to.left - from.left) * t
        val y = from.top + (to.top - from.top) * t
        view.x = x
        view.y = y
    }

}
