/*
 * Each time the gallery layout manager reports a selected item, one decoded text goes out through
 * the shared event broadcaster. The same text is sent whatever the parent, view or position.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.gallery.view.GalleryLayoutManager
import app.cache.debug.EventBroadcaster
import app.kv.strings.StringDecoder as TextDecoder

object GalleryItemClickListener : GalleryLayoutManager.OnItemSelectedListener {

    override fun onItemSelected(parent: RecyclerView, view: View, position: Int) {
        EventBroadcaster.shared.broadcast(
            TextDecoder.decodeText(byteArrayOf(), 211)
        )
    }
}
