/*
 * Animator listener that forwards the start to an optional callback and, when the animation ends,
 * removes the image view from its container before notifying the end callback.
 */
package app.anim.fly

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

// ViewRemovalListener: 视图移除监听器
class ViewRemovalListener(
    val container: ViewGroup,
    val imageView: ImageView,
    val endCallback: AnimationCallback?,
    val animator: ValueAnimator,
    val startCallback: AnimationCallback?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startCallback?.onStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        container.removeView(imageView)
        // Passes the stored animator, not the ended animation argument.
        endCallback?.onEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
