/*
 * Applies a sort on the owner only when the emitted value is one of its documentIds; any other
 * value is ignored.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class SelectionChangeObserver(
    val owner: DocumentSortFragment
) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (owner.documentIds.contains(value)) {
            owner.applySort(value)
        }
    }
}
