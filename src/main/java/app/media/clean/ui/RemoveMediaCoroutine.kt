/*
 * Drains a shared iterator on the IO dispatcher. Each media item whose cover subtitle equals the
 * target's is dropped from the model's current group, its duration is subtracted, and the group is
 * republished and removed from the selection. The iterator sits in a Ref.ObjectRef, so the
 * caller's own iterator is consumed in place.
 */
package app.media.clean.ui

import app.selection.model.SelectionItem
import app.selection.SelectionManager
import app.media.data.model.MediaItem
import app.media.scan.entity.CoverInfo
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * On the IO dispatcher, removes from the current group every remaining item whose cover
 * matches [target], updates the selection, then hides the loading indicator.
 */
suspend fun Callback2.removeMediaCoroutine(
    items: Ref.ObjectRef<Iterator<MediaItem>>,
    target: CoverInfo?
) {
    withContext(Dispatchers.IO) {
        while (items.element.hasNext()) {
            val item = items.element.next()
            // A null target skips every item but still runs the iterator to its end before the
            // loading indicator is hidden.
            if (target == null) {
                continue
            }
            if (item.cover!!.subtitle == target.subtitle) {
                val currentItem = VideoCleanFragment.modelOf(holder.owner).currentItem
                currentItem?.apply {
                    // The duration is subtracted from the group's timestamp; for example, 90000
                    // minus an item of 30000 leaves 60000.
                    timestamp = timestamp!! - item.durationMs
                }
                (currentItem?.children as MutableList<MediaItem>?)?.remove(item)
                VideoCleanFragment.modelOf(holder.owner).downloads.apply {
                    // postValue is used because this code runs on an IO thread, not the main
                    // thread.
                    postValue(currentItem)
                }
                SelectionManager.instance.removeItem(item)
                if (currentItem != null) EventBus.getDefault().post(
                    SelectionItem(
                        2,
                        currentItem
                    )
                )
            }
        }
        holder.owner.hideLoading()
    }
}
