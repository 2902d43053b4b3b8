/*
 * Gallery click handler that casts the clicked data to MediaItem and, only when the clicked
 * position differs from the view model's selected index, broadcasts an event and then selects that
 * position.
 */
package app.gallery.ui

import android.view.View
import app.cache.debug.EventBroadcaster
import app.core.text.codec.StringDecoder
import app.gallery.base.adapter.listener.OnItemClickListener
import app.gallery.model.MediaItem
import album.home.page.GalleryActivity

class ItemClickListener(@JvmField val fragment: GalleryActivity) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        // A null or non-MediaItem value makes this cast throw.
        val item = data as MediaItem
        val model = GalleryActivity.getViewModel(fragment)
        // Only react when a different item is clicked
        if (model.selectedIndex != position) {
            EventBroadcaster.shared.broadcast(StringDecoder.decode(byteArrayOf(), 131))
            GalleryActivity.selectItem(fragment, position)
        }
    }

}
