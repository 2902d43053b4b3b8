/*
 * Toggles the owning fragment's hint text between visible and invisible each time the observed
 * value changes.
 */
package app.junk.ui

import android.view.View
import androidx.lifecycle.Observer
import app.core.text.codec.EncodedText

class SelectionVisibilityObserver<T>(private val owner: JunkFragment) : Observer<T> {
    override fun onChanged(o: T) {
        if (EncodedText.matches(byteArrayOf(), 26, o as Boolean?)) {
            owner.bindingOf().itemBinding.hintText.visibility = View.VISIBLE
        } else if (owner.bindingOf().itemBinding.hintText.visibility == View.VISIBLE) {
            // Only a visible hint gets hidden, so a hint already set to GONE stays that way.
            owner.bindingOf().itemBinding.hintText.visibility = View.INVISIBLE
        }
    }
}
