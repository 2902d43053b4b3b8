package app.lock.battery.charge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.obscure.ObscureLifecycleEventObserver
import app.lockscreen3.LockScreenActivity
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import oOOOoo00.oOO0o0O.oOO0o0O.ooOoO000

/**
 * Lifecycle observer that registers the host on create, unregisters it on destroy
 * and then stops observing
 */
class LifecycleCleanupObserver(
    val host: LockScreenActivity,
    val lifecycle: Lifecycle
) : ObscureLifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE ->
                ooOoO000.o0OoOoOO()
                    .oO000OO(host)

            Lifecycle.Event.ON_DESTROY -> {
                ooOoO000.o0OoOoOO()
                    .oooOOOO(host)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }

            else ->{
            }
        }
    }
}
