/*
 * Flips a CleanCategory's selected flag on click. It then passes the new state, the adapter item
 * at the holder's layout position, and that position to onItemSelected.
 */
package app.cleanup.adapter

import android.view.View
import app.cylelor.ui.model.CleanCategory

class ItemClickListener(@JvmField val viewHolder: MediaCategoryAdapter.ViewHolder, @JvmField val item: CleanCategory) : View.OnClickListener {
    override fun onClick(v: View) {
        item.selected = !item.selected
        viewHolder.adapter.onItemSelected(item.selected, viewHolder.adapter.adapterItems[viewHolder.layoutPosition] as CleanCategory, viewHolder.layoutPosition)
    }
}
