package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Passes the events on to the observer it wraps; two wrappers of one observer are equal, so either removes the other.
class ObscureLifecycleEventObserverWrapper(private val observer: LifecycleEventObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = observer.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean =
        other is ObscureLifecycleEventObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
