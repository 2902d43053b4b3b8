/*
 * On the main dispatcher, drains the shared iterator and handles each item whose cover subtitle
 * matches the group's. For each match, it subtracts the item's duration from the folder's artist
 * total and removes the item from the folder's children. It then notifies the source, drops the
 * item from the selection and posts a selection event. Loading is hidden once the loop ends.
 */
package app.media.clean.ui

import app.selection.model.SelectionItem
import app.selection.SelectionManager
import app.media.data.model.MediaItem
import app.media.scan.entity.MediaCover
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class RemoveMediaSuspendLambda(
    private val holder:ListItemConsumer,
    private val itemsRef: Ref.ObjectRef<Iterator<MediaItem>>,
    private val group: MediaCover?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        withContext(Dispatchers.Main) {
            // The iterator sits in a Ref and is consumed in place, so a second invoke finds it
            // already exhausted.
            while (itemsRef.element.hasNext()) {
                val item: MediaItem = itemsRef.element.next()
                // With a null group, items are still consumed but nothing is removed.
                if (group == null) continue
                if (item.cover!!.subtitle == group.subtitle) {
                    val folder = ImgCleanFragment.getModelOf(holder.fragment).folder
                    // For example, an artist total of 9000 and an item of 3000 leave 6000.
                    folder?.artist = (folder?.artist!! - item.durationMs)

                    val children = folder?.children as MutableCollection<MediaItem>
                    children.remove(item)
                    ImgCleanFragment.getModelOf(holder.fragment).AwardSource.notifyRemoved(
                        folder
                    )
                    SelectionManager.instance.removeItem(item)
                    EventBus.getDefault().post(SelectionItem(
                        2,
                        ImgCleanFragment.getModelOf(holder.fragment).folder!!
                    ))
                }
            }
            // Runs even when no item matched.
            holder.fragment.hideLoading()
        }
    }
}
