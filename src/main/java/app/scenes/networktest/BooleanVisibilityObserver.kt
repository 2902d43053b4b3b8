/*
 * Observes a LiveData value, casts it to a nullable Boolean and passes it to a check. When the
 * check passes, it shows the included layout's text view; otherwise, if that text view is visible,
 * it hides the included root.
 */
package app.scenes.networktest

import android.view.View
import androidx.lifecycle.Observer

/**
 * Observer for boolean LiveData to update view visibility.
 */
class BooleanVisibilityObserver<T>(
    private val binding: NetworkTestFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // A value that is neither a Boolean nor null throws ClassCastException here.
        val b = value as Boolean?
        if (ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOoOoO0(byteArrayOf(), 73, b)) {
            binding.bindingOf().includeLayout.textView.visibility = View.VISIBLE
        } else if (binding.bindingOf().includeLayout.textView.visibility == View.VISIBLE) {
            binding.bindingOf().includeLayout.root.visibility = View.INVISIBLE
        }
    }
}

typealias DoneObserver = BooleanVisibilityObserver<Boolean>
