/*
 * Forwards an icon click to the adapter's listener with the view, the holder's layout position and
 * the item there; without a listener it does nothing.
 */
package app.gallery.adapter

import android.view.View
import app.gallery.entity.PreviewEntity

class ItemClickListener(val holder: GalleryPreviewAdapter.GalleryViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        holder.outerAdapter.listener?.onItemClick(
            v,
            holder.layoutPosition,
            holder.outerAdapter.adapter.data[holder.layoutPosition] as PreviewEntity
        )
    }
}
