package app.gallery.ui

import album.home.page.GalleryActivity as MediaListFragment

class PendingUpdateAction(@JvmField val delegate: RemoveStatusHandler) : () -> Unit {

    override fun invoke() {
        MediaListFragment.applyPendingUpdate(delegate.activity, delegate.item)
    }

}
