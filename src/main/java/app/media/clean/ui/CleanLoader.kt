/*
 * Runs the clean step for a video clean fragment. It copies the current selection into a new list,
 * installs a fresh RemoveQueue as the fragment's cleanModel and enqueues that list with a
 * Callback2. When the queue reports back through accept, Callback2 launches a coroutine through
 * ScopeHelper. That coroutine gets an iterator over the same copied list and the reported item.
 */
package app.media.clean.ui

import app.selection.SelectionManager
import app.gallery.feature.remove.RemoveQueue
import app.storage.files.ScopeHelper
import app.model3.ResultCallback
import app.media.gallery.model.MediaItem
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref

/**
 * Clean flow: copy the selected items and hand them to a new RemoveQueue.
 */
class CleanLoader(private val fragment: VideoCleanFragment) : Runnable {
    val owner: VideoCleanFragment
        get() = fragment

    override fun run() {
        try {
            val items = ArrayList<MediaItem>()
            // The enqueued list is a separate copy, so later changes to the selection do not alter
            // it.
            items.addAll(SelectionManager.getInstance().selectedItems)
            fragment.cleanModel = RemoveQueue()
            // requireActivity throws when the fragment is detached, and the catch below then skips
            // enqueueing.
            fragment.cleanModel?.enqueue(fragment.requireActivity(), items, Callback2(this, items))
        } catch (e: Exception) {
        }
    }

    class Callback2(private val cleanLoader: CleanLoader, private val list: List<MediaItem>) : ResultCallback<app.gallery.model.MediaItem> {
        val holder: CleanLoader
            get() = cleanLoader

        override fun accept(value: app.gallery.model.MediaItem?) {
            val item = value

            // The coroutine walks the list through a shared iterator reference.
            val iterator = Ref.ObjectRef<Iterator<MediaItem>>()
            iterator.element = list.iterator()
            ScopeHelper.launch { removeMediaCoroutine(iterator, item) }
        }
    }
}
