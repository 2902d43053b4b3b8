/*
 * Registers an observer on a given Lifecycle by calling its addObserver directly.
 */
package app.base.arch.core.lifecycle.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object LifecycleHelper {
    fun addObserver(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)
}
