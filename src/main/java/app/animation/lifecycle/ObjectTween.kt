package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import core.state.MutableValue
import androidx.lifecycle.LifecycleOwner

internal class ObjectTween(
    state : LifecycleOwner,
    callback : (MutableValue<AnimationEvent>) -> Unit
) : LifecycleAnimator(
    state, callback
) {

    /**
     * The [ObjectAnimator] currently running.
     */
    @JvmField
    var animator : ObjectAnimator?

    /**
     * The [ObjectAnimator] event listener.
     */
    @JvmField
    var listener : Animator.AnimatorListener?

    /**
     * Initialize a new [ObjectTween].
     */
    init {

        // setup defaults
        animator = null
        listener = object : Animator.AnimatorListener {
            override fun onAnimationCancel(
                animation : Animator?
            ) {

                // forward the cancelled event
                subject.post(
                    if (animator != null) AnimationEvent.Cancelled() else null
                )

            }

            override fun onAnimationEnd(
                animation : Animator?
            ) {

                // dispose the listener
                animator?.removeListener(this)

                // forward the ended event
                subject.post(
                    if (animator != null) AnimationEvent.Ended(
                        animated = animation
                    ) else null
                )

            }

            override fun onAnimationRepeat(
                animation : Animator?
            ) {

                // forward the repeat event
                subject.post(
                    if (animator != null) AnimationEvent.Repeat() else null
                )

            }

            override fun onAnimationStart(
                animation : Animator?
            ) {

                // forward the started event
                subject.post(
                    if (animator != null) AnimationEvent.Started(
                        animated = animation
                    ) else null
                )

            }

        }

    }

    override fun cancel() {

        // cancel any running animation
        animator?.cancel()

        // clear for next animation and also ensure GC
        animator?.removeListener(listener)
        animator = null

    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun start(
        view: View,
        duration: Long,
        vararg values: Float
    ) {

        // initialize the object animator with given values
        animator = ObjectAnimator.ofFloat(
            view, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 36), *values
        )

        // register the events
        animator?.addListener(
            listener
        )

        // apply interpolation
        animator ?.interpolator = AccelerateDecelerateInterpolator()

        // apply duration
        animator ?.duration = duration

        // start the animation
        animator ?.start()

    }

}
