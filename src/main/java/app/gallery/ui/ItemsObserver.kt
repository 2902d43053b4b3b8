/*
 * Replaces the activity's item list with each emitted list, then refreshes the view.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.recycled.RecycledGalleryActivity

class ItemsObserver<T>(private val owner: RecycledGalleryActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<Nothing>?

        owner.allItems.clear()
        // Clearing first means that, for a non-null emission, allItems holds exactly the latest
        // list and never a merge.
        owner.allItems.addAll(list!!)

        RecycledGalleryActivity.refreshItems(owner)
    }

}
