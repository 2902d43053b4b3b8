/*
 * Copies the current selection into a list, starts a RemoveQueue on the owner fragment with that
 * list, and hands the queue a callback. When the queue delivers a TaskResult, the callback
 * launches RemoveMediaSuspendLambda through ScopeHelper with an iterator over the same list. The
 * queue is stored in owner.currentTask before enqueue is called.
 */
package app.media.clean.ui

import app.gallery.feature.remove.RemoveQueue
import app.media.core.result.TaskResult
import app.model3.ItemCallback
import app.model3.MediaItem
import app.storage.files.ScopeHelper
import app.selection.SelectionManager
import kotlin.jvm.internal.Ref

class ListLoadRunner(
    val owner: CleanListFragment
) : Runnable {

    override fun run() {
        try {
            // The selection is copied into a new list, so later changes to the selection do not
            // change what the queue and the callback walk over.
            val toRemove: MutableList<MediaItem> = mutableListOf()
            toRemove.addAll(SelectionManager.instanceLazy.selectedItems)
            owner.currentTask = RemoveQueue()
            // An exception from creating or enqueueing is caught and dropped, so it does not
            // propagate out of run.
            owner.currentTask?.enqueue(owner.requireActivity(), toRemove, ListItemConsumer(this, toRemove))
        } catch (e: Exception) {
            // failures while starting the queue are ignored
        }
    }

    class ListItemConsumer(
        val outer: ListLoadRunner,
        val toRemove: MutableList<MediaItem>
    ) : ItemCallback<TaskResult> {
        val fragment: CleanListFragment
            get() = outer.owner


        override fun accept(item: TaskResult) {
            // Wrapping the iterator in a Ref.ObjectRef gives the suspend lambda a mutable holder
            // that it shares with this call.
            val iteratorRef = Ref.ObjectRef<Iterator<MediaItem>>()
            iteratorRef.element = toRemove.iterator()
            ScopeHelper.launch(RemoveMediaSuspendLambda(this, iteratorRef, item))
        }
    }
}
