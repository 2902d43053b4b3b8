package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.debug.EventBroadcaster
import com.vellafen.gallery.view.GalleryLayoutManager

object GallerySelectionListener : GalleryLayoutManager.oO0O00O0 {
    override fun oOO0o0O(parent: RecyclerView?, item: View?, position: Int) {
        EventBroadcaster.shared.send(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 226))
    }
}
