/*
 * Feeds each emitted list into the activity's cleanup dialog. It creates the dialog on first use,
 * then replaces its items and refreshes its adapter.
 */
package app.gallery.ui

import album.home.page.GalleryActivity
import app.album.cleanup.dialog.AlbumCleanupFragment
import androidx.lifecycle.Observer

class ListUpdateObserver<T>(@JvmField val host: GalleryActivity) : Observer<T> {
    override fun onChanged(o: T) {
        // Element type is left open so the list fits the dialog's item list
        val v = o as List<Nothing>
        // Creation happens only once, so the click handler stays bound to the first observer
        // instance.
        if (host.cleanupDialog == null) {
            host.cleanupDialog = AlbumCleanupFragment()
            host.cleanupDialog!!.itemClickListener = PreviewItemClickHandler(this)
        }
        host.cleanupDialog?.apply {
            this.items.clear()
            this.items.addAll(v)
            this.getAdapter().setItems(this.items)
            this.getAdapter().notifyDataSetChanged()
        }
    }
}
