package app.base.livedata.observer

import androidx.lifecycle.Observer

// Hands each value on to the wrapped observer.
class DelegatingObserver<T>(private val delegate: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) = delegate.onChanged(value)
}
