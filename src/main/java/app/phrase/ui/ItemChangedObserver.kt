/*
 * Treats each emitted value as an Attribute and redraws only the item at its code in the
 * fragment's adapter.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.phrase.core.data.model.Attribute
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class ItemChangedObserver<T>(val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // Unchecked cast: a value that is not an Attribute throws ClassCastException.
        val position = (t as Attribute).code
        if (position != null) {
            // Refreshes only the item whose position changed
            fragment.fragmentViewModel?.notifyItemChanged(position.toInt())
        }
    }

}
