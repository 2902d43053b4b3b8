/*
 * Drives one ObjectAnimator on the target with an accelerate-then-decelerate curve and reports its
 * callbacks as AnimationEvent posts. Unlike the parallel variant, it sets no repeat count, so it
 * runs once. start creates and launches the animator, and pause and resume forward to it. cancel
 * stops it, detaches the listener and clears the field.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.util.text.codec.strings.SceneStringDecoder
import common.lifecycle.EventLiveData
import androidx.lifecycle.LifecycleOwner

internal class SingleAnimator(owner: LifecycleOwner, block: EventLiveData<AnimationEvent>.() -> Unit) : LifecycleAnimator(owner, block) {
    private var objectAnimator: ObjectAnimator? = null
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            getSubject().postValue(takeIf { null != objectAnimator }?.run { AnimationEvent.Started(animation) })
        }

        override fun onAnimationRepeat(animation: Animator) {
            getSubject().postValue(takeIf { null != objectAnimator }?.run { AnimationEvent.Repeat() })
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener detaches itself before posting. The field is still set here, so Ended
            // is still posted, and a later start adds the listener again to the new animator.
            objectAnimator?.removeListener(this)
            getSubject().postValue(takeIf { null != objectAnimator }?.run { AnimationEvent.Ended(animation) })
        }

        override fun onAnimationCancel(animation: Animator) {
            getSubject().postValue(takeIf { null != objectAnimator }?.run { AnimationEvent.Cancelled() })
        }
    }

    override fun pause() {
        objectAnimator?.pause()
    }

    override fun cancel() {
        objectAnimator?.cancel()
        objectAnimator?.removeListener(listener)
        // Clearing the field makes the lifecycle pause and resume calls no-ops and turns any
        // further callback into a null post.
        objectAnimator = null
    }

    override fun start(target: View, duration: Long, vararg values: Float) {
        objectAnimator = ObjectAnimator.ofFloat(target, SceneStringDecoder.decode(byteArrayOf(), 184), *values)
        objectAnimator?.addListener(listener)
        objectAnimator?.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator?.duration = duration
        objectAnimator?.start()
    }

    override fun resume() {
        objectAnimator?.resume()
    }
}
