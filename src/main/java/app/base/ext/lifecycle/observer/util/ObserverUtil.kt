/*
 * Registers an ObscureDefaultLifecycleObserver on a Lifecycle by handing the Lifecycle a new
 * ObscureDefaultLifecycleObserverWrapper around it.
 */
package app.base.ext.lifecycle.observer.util

import androidx.lifecycle.Lifecycle
import app.arch.lifecycle.ObscureDefaultLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

object ObserverUtil {
    @JvmStatic
    fun addObscureObserver(lifecycle: Lifecycle, observer: ObscureDefaultLifecycleObserver) {
        lifecycle.addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
    }
}
