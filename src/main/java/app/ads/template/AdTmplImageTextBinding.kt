package app.ads.template

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.cache.debug.EventBroadcaster

// Lock-screen page helpers: events named after the page, and work held until the page is in front.
object AdTmplImageTextBinding {

    fun track(fragment: Fragment, event: String) {
        EventBroadcaster.shared.track(event, mapOf("page" to fragment.javaClass.simpleName))
    }

    fun getLiveData(owner: LifecycleOwner): ResumedRunner = ResumedRunner(owner)

    // Runs a task once its owner is resumed (at once when it already is); dropped if the owner is destroyed first.
    class ResumedRunner(private val owner: LifecycleOwner) {
        fun observe(task: Runnable) {
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        if (event == Lifecycle.Event.ON_RESUME) task.run()
                    }
                }
            })
        }
    }
}
