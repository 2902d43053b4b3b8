package app.core.arch.page.live.observer

import android.util.Log
import androidx.lifecycle.Observer

// Passes values on to the observer; a failure there is logged and does not reach the caller.
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            Log.w("SafeObserver", e)
        }
    }
}
