package app.animation.lifecycle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

// Animates a float and publishes each value (its start and end as events); the four kinds also turn, scale or move the target view by it.
sealed class FloatAnimator(
    owner: LifecycleOwner,
    block: (MutableLiveData<Float>) -> Unit,
    private val apply: (View, Float) -> Unit,
) : LifecycleAnimator(owner, {}) {
    private val values = MutableLiveData<Float>()
    private var animator: ValueAnimator? = null

    init {
        block(values)
    }

    override fun start(target: View, duration: Long, vararg values: Float) {
        animator?.apply { removeAllListeners(); cancel() }
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) = getSubject().postValue(AnimationEvent.Started(animation))

                override fun onAnimationEnd(animation: Animator) = getSubject().postValue(AnimationEvent.Ended(animation))
            })
            addUpdateListener {
                val value = it.animatedValue as Float
                apply(target, value)
                this@FloatAnimator.values.value = value
            }
            start()
        }
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }
}

class FirstTypeAnimator(owner: LifecycleOwner, block: (MutableLiveData<Float>) -> Unit) :
    FloatAnimator(owner, block, { view, value -> view.rotation = value })

class SecondTypeAnimator(owner: LifecycleOwner, block: (MutableLiveData<Float>) -> Unit) :
    FloatAnimator(owner, block, { view, value -> view.scaleX = value; view.scaleY = value })

class ThirdTypeAnimator(owner: LifecycleOwner, block: (MutableLiveData<Float>) -> Unit) :
    FloatAnimator(owner, block, { view, value -> view.translationY = value })

class FourthTypeAnimator(owner: LifecycleOwner, block: (MutableLiveData<Float>) -> Unit) :
    FloatAnimator(owner, block, { _, _ -> })
