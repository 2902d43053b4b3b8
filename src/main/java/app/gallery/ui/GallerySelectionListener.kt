/*
 * A single shared listener for the gallery layout manager. Each item selection broadcasts one
 * fixed event and ignores the parent, view and position.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.debug.EventBroadcaster
import com.vellafen.gallery.view.GalleryLayoutManager

object GallerySelectionListener : GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(parent: RecyclerView, item: View, position: Int) {
        EventBroadcaster.shared.send(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 226))
    }
}
