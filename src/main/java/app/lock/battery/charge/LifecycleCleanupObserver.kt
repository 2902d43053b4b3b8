/*
 * Keeps the lock screen activity subscribed to the default EventBus only between the lifecycle's
 * create and destroy events. Every other event falls into the empty else branch. Once destroy is
 * handled, a wrapper around this observer is passed to the lifecycle's removeObserver.
 */
package app.lock.battery.charge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.lockscreen3.LockScreenActivity
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import org.greenrobot.eventbus.EventBus

/**
 * Lifecycle observer that registers the host on create, unregisters it on destroy
 * and then stops observing
 */
class LifecycleCleanupObserver(
    val host: LockScreenActivity,
    val lifecycle: Lifecycle
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // EventBus throws if the same subscriber is registered twice or has no subscriber
            // methods.
            Lifecycle.Event.ON_CREATE ->
                EventBus.getDefault()
                    .register(host)

            // Unregistering here stops the default EventBus from delivering events to a destroyed
            // activity and from keeping a reference to it.
            Lifecycle.Event.ON_DESTROY -> {
                EventBus.getDefault()
                    .unregister(host)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }

            else ->{
            }
        }
    }
}
