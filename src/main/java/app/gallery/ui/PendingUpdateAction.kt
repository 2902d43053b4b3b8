/*
 * Deferred callback that applies the pending gallery update for the handler's activity and item.
 */
package app.gallery.ui

import album.home.page.GalleryActivity

class PendingUpdateAction(@JvmField val delegate: RemoveStatusHandler) : () -> Unit {

    override fun invoke() {
        GalleryActivity.applyPendingUpdate(delegate.activity, delegate.item)
    }

}
