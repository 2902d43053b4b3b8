package app.gallery.ui

import ui.media.list.MediaListFragment

class PendingUpdateAction(@JvmField val delegate: RemoveStatusHandler) : () -> Unit {

    override fun invoke() {
        MediaListFragment.applyPendingUpdate(delegate.activity, delegate.item)
    }

}
