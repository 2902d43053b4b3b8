/*
 * Forwards a tap to the holder's adapter callback with the item's display name. The !! throws
 * NullPointerException if displayName is null.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.entity.file.MediaItem

class MediaItemClickListener(
    private val holder: DocumentChildAdapter.DocumentViewHolder,
    private val item: MediaItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.adapter.itemClickCallback?.invoke(item.displayName!!)
    }

}
