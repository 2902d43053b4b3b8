/*
 * Reacts to a remove status for one media item. The first declared status launches the removal
 * coroutine, but only while the item is still in mediaList. The second status stores this handler,
 * wrapped in a PendingUpdateAction, on the activity. Any other status does nothing.
 */
package app.gallery.ui

import album.home.page.GalleryActivity
import app.gallery.model.MediaItem
import app.storage.files.ScopeHelper
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RemoveStatusHandler(
    val activity: GalleryActivity,
    val item: MediaItem
) : Function1<RemoveStatus, Unit> {

    override fun invoke(status: RemoveStatus) {
        // Branches on the first two statuses by their declaration order
        when (status.ordinal) {
            0 -> {
                if (activity.mediaList.contains(item)) {
                    ScopeHelper.launch {
                        RemoveItemCoroutine(activity, item).run()
                    }
                }
            }

            1 -> {
                activity.pendingRemoveAction = PendingUpdateAction(this)
            }
        }
    }
}
