package app.animation.lifecycle

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.format.ValueFormatter
import core.state.MutableValue
import androidx.lifecycle.LifecycleOwner

internal class ValueTween(
    state : LifecycleOwner,
    callback : (MutableValue<AnimationEvent>) -> Unit
) : LifecycleAnimator(
    state, callback
) {

    /**
     * The [ValueAnimator] currently running.
     */
    @JvmField
    var animator : ValueAnimator?

    /**
     * Initialize a new [ValueTween].
     */
    init {
        animator = null
    }

    override fun cancel() {

        // cancel the animation if any
        animator?.cancel()

        // clear for the next animator and also ensures GC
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

        // initialize the value animator
        animator = ValueAnimator.ofFloat(
            *values
        )

        // check if available
        if (animator != null) {

            // update duration
            animator!!.duration = duration

        }

        // forward the animation events
        registerListeners()

        // start the animation
        animator?.start()

    }

    fun start(
        start: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {

        // initialize the value animator
        animator = ValueAnimator.ofFloat(
            *values
        )

        // check if available
        if (animator != null) {

            // update duration
            animator!!.duration = duration

        }

        // apply the given interpolation
        animator?.interpolator = interpolator

        // apply the start delay
        animator?.startDelay = start

        // forward the animation events
        registerListeners()

        // start the animation
        animator?.start()

    }

    fun registerListeners() {

        // forward the current value
        animator?.addUpdateListener(
            object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(
                    animation : ValueAnimator
                ) {

                    // extract the float value
                    val value = animation.animatedValue as Float

                    // forward the formatted value
                    subject.post(
                        if (
                            animator != null
                        ) AnimationEvent.Failure(
                            value = ValueFormatter.getInstance().format(value)
                        ) else null
                    )

                }
            }
        )

        // forward the lifecycle events
        animator?.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationCancel(
                    animation : Animator
                ) {
                }

                override fun onAnimationEnd(
                    animation : Animator
                ) {

                    // forward the ended event
                    subject.post(
                        AnimationEvent.Ended(
                            animated = animation
                        )
                    )

                }

                override fun onAnimationRepeat(
                    animation : Animator
                ) {
                }

                override fun onAnimationStart(
                    animation : Animator
                ) {

                    // forward the started event
                    subject.post(
                        AnimationEvent.Started(
                            animated = animation
                        )
                    )

                }
            }
        )

    }

}
