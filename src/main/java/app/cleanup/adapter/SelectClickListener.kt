/*
 * On tap, toggles the row's item in the SelectionManager singleton, then notifies the adapter that
 * the row at the holder's current layout position changed.
 */
package app.cleanup.adapter

import android.view.View
import app.model3.MediaItem
import app.selection.SelectionManager

class SelectClickListener(
    val holder: DocumentChildAdapter.DocumentViewHolder,
    val item: MediaItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        SelectionManager.getInstance().toggleItem(item)
        holder.outer.getAdapter().notifyItemChanged(holder.layoutPosition)
    }

}
