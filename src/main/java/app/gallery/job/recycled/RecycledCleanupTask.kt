/*
 * Bundles a media item, a context and an optional status callback; item and onStatus read back the
 * current dataSource and callback.
 */
package app.gallery.job.recycled

import android.content.Context
import app.gallery.model.MediaItem
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RecycledCleanupTask(
    item: MediaItem,
    var context: Context,
    var callback: ((RemoveStatus) -> Unit)?
) {
    var dataSource: Any = item

    val item: Any
        get() = dataSource

    val onStatus: ((RemoveStatus) -> Unit)?
        get() = callback
}
