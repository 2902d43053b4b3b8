/*
 * Runs two ObjectAnimators together inside one AnimatorSet, on the same target with the same
 * values, both repeating forever with a decelerating curve. The set's callbacks become
 * AnimationEvent posts. start builds and launches the set, and pause and resume forward to it.
 * cancel stops the set, detaches the listener and drops the set, after which the lifecycle
 * callbacks do nothing.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.util.text.codec.strings.SceneStringDecoder
import common.ByteStringDecoder.StringDecoder
import common.lifecycle.EventLiveData
import androidx.lifecycle.LifecycleOwner

internal class ParallelAnimator(owner: LifecycleOwner, block: EventLiveData<AnimationEvent>.() -> Unit) : LifecycleAnimator(owner, block) {
    private var animatorSet: AnimatorSet? = null
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // takeIf yields this listener only while animatorSet is set. Once cancel has cleared
            // the field, any late callback posts null instead of an event.
            getSubject().postValue(takeIf { null != animatorSet }?.run { AnimationEvent.Started(animation) })
        }

        override fun onAnimationRepeat(animation: Animator) {
            getSubject().postValue(takeIf { null != animatorSet }?.run { AnimationEvent.Repeat() })
        }

        override fun onAnimationEnd(animation: Animator) {
            getSubject().postValue(takeIf { null != animatorSet }?.run { AnimationEvent.Ended(animation) })
        }

        override fun onAnimationCancel(animation: Animator) {
            getSubject().postValue(takeIf { null != animatorSet }?.run { AnimationEvent.Cancelled() })
        }
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun cancel() {
        animatorSet?.cancel()
        animatorSet?.removeListener(listener)
        // If the set was running, cancel on it fires onAnimationCancel and then onAnimationEnd
        // while the field is still set. So a cancel posts Cancelled followed by Ended before the
        // field is cleared.
        animatorSet = null
    }

    override fun start(target: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(target, SceneStringDecoder.decode(byteArrayOf(), 224), *values)
        val secondAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode(byteArrayOf(), 244), *values)

        animatorSet?.addListener(listener)
        // The set's duration overrides each child's own, so both tweens take the given
        // milliseconds per cycle.
        animatorSet?.duration = duration
        firstAnimator?.repeatCount = ValueAnimator.INFINITE
        firstAnimator?.repeatMode = ValueAnimator.RESTART
        secondAnimator?.repeatCount = ValueAnimator.INFINITE
        secondAnimator?.repeatMode = ValueAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun resume() {
        animatorSet?.resume()
    }
}
