package app.gallery.ui

import app.gallery.model.MediaItem
import app.storage.files.ScopeHelper
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RemoveStatusHandler(
    private val activity: GalleryActivity,
    private val item: MediaItem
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
                activity.pendingRemoveAction = AdTmplImageTextBinding(this)
            }
        }
    }
}
