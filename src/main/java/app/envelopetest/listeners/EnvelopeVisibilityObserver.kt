/*
 * Observer that shows the envelope frame when EncodedChecks.equalsDecoded accepts the emitted
 * value, and marks the fragment's view model so it records that the envelope was shown; otherwise
 * it hides the inner root, but only while the frame is visible.
 */
package app.envelopetest.listeners

import android.view.View
import app.runtime.checks.values.EncodedChecks
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects
import androidx.lifecycle.Observer

class EnvelopeVisibilityObserver<T>(val fragment: EnvelopeTestFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The emitted value is cast to Boolean?, so a non-Boolean emission throws
        // ClassCastException.
        if (EncodedChecks.equalsDecoded(byteArrayOf(), 155, value as Boolean?)) {
            fragment.envelopeViewModel.envelopeShown = true
            Objects.requireNonNull(fragment)

            fragment.fragmentBinding.innerBinding.flEnvelope.run {
                visibility = View.VISIBLE
            }
        } else {
            fragment.fragmentBinding.innerBinding.flEnvelope.let {

                // INVISIBLE hides the whole inner layout but keeps its space in the parent.
                if (it.visibility == View.VISIBLE) {
                    fragment.fragmentBinding.innerBinding.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
