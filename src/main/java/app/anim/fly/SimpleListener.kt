/*
 * Turns an animation event stream into overridable callbacks. Calling the listener with an
 * EventLiveData subscribes to it, and each event then goes to start, progress or end. The
 * callbacks are empty by default, so subclasses override only the ones they need.
 */
package app.anim.fly

import android.animation.Animator
import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent
import common.lifecycle.EventLiveData

// Listens to a tween's events: start, each progress value (posted as the failure tag), end.
abstract class SimpleListener : (EventLiveData<AnimationEvent>) -> Unit {
    override fun invoke(events: EventLiveData<AnimationEvent>) {
        events.observe(Observer<AnimationEvent?> { event ->
            when {
                event == null -> {}
                event.isStarted() -> event.animator?.let { onAnimationStart(it) }
                event.isEnded() -> event.animator?.let { onAnimationEnd(it) }
                // A missing tag, or one that is not a number such as "abc", is dropped without
                // calling onUpdate.
                event.isFailure() -> event.tag?.toFloatOrNull()?.let { onUpdate(it) }
            }
        })
    }

    open fun onAnimationStart(animation: Animator) {}

    open fun onUpdate(t: Float) {}

    open fun onAnimationEnd(animation: Animator) {}
}
