/*
 * Ties a property animation to a LifecycleOwner. Construction registers an observer that pauses on
 * pause, resumes on resume and cancels on destroy. It then hands the event stream to the caller's
 * block. Subclasses supply the animator through start, pause, resume and cancel, and post
 * AnimationEvent values into the shared stream that block and events() expose.
 */
package app.animation.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import app.base.ext.lifecycle.observer.util.ObserverUtil
import app.arch.lifecycle.ObscureDefaultLifecycleObserver
import common.lifecycle.EventLiveData
import androidx.lifecycle.LifecycleOwner

sealed class LifecycleAnimator(owner: LifecycleOwner, block: EventLiveData<AnimationEvent>.() -> Unit) {
    protected fun getSubject(): EventLiveData<AnimationEvent> = subject.value
    /**
     * This is declared before init so the Lazy holder is already assigned when init calls
     * getSubject. Moved below init, it would still be null there.
     */
    private val subject: Lazy<EventLiveData<AnimationEvent>> = lazy { EventLiveData() }

    private var owner: LifecycleOwner? = owner
        get() = field
        private set

    init {
        val lifecycle: Lifecycle? = owner.lifecycle
        // Pauses, resumes and cancels the animation along with the owner's lifecycle
        val lifecycleEventObserver = object : ObscureDefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }
        }
        if (lifecycle != null) {
            ObserverUtil.addObscureObserver(lifecycle, lifecycleEventObserver)
        }
        // block runs inside the base constructor, before a subclass's own fields such as its
        // listener are initialized. It therefore sees the stream but no animation yet.
        block.invoke(getSubject())
    }

    internal fun events(): EventLiveData<AnimationEvent> = getSubject()

    fun animate(target: View, duration: Long, vararg values: Float) = start(target, duration, *values)

    protected abstract fun pause()
    protected abstract fun cancel()
    internal abstract fun start(target: View, duration: Long, vararg values: Float)
    protected abstract fun resume()
}

// The event stream under the name the tweens post to; they may post a cleared (null) event.
@Suppress("UNCHECKED_CAST")
internal val LifecycleAnimator.subject: EventLiveData<AnimationEvent?>
    get() = events() as EventLiveData<AnimationEvent?>
