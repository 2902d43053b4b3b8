/*
 * The same show-or-hide logic for CoolDownFragment, using EncodedChecks.matchesDecoded, with no
 * view-model flag set when the envelope appears.
 */
package app.envelopetest.observers

import android.view.View
import app.runtime.checks.values.EncodedChecks
import androidx.lifecycle.Observer

class ViewVisibilityObserver<T>(val fragment: CoolDownFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (EncodedChecks.matchesDecoded(byteArrayOf(), 100, value as Boolean?)) {
            fragment.binding.innerBinding.flEnvelope.run {
                visibility = View.VISIBLE
            }
        } else {
            fragment.binding.innerBinding.flEnvelope.run {
                // The root is hidden only if the frame is currently visible; otherwise nothing
                // changes.
                if (visibility == View.VISIBLE) {
                    fragment.binding.innerBinding.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
