/*
 * Handles a click that asks to delete the current selection. It reports an event tagged with a
 * label for the fragment's mode, then shows a confirmation dialog with two callbacks. The first
 * callback deletes each selected item through the fragment. For each success, it removes the item
 * from the current item's children when listed there, lowers the parent's timestamp by the item's
 * duration, and publishes the changes. Items that fail to delete stay selected, while the second
 * callback only reports an event.
 */
package app.media.clean.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.cache.debug.EventBroadcaster
import app.selection.model.SelectionItem
import app.selection.SelectionManager
import tx.clean.tracking.EventReporter
import app.model3.MediaItem
import app.text.bridge.call.StringCallHelper
import app.text.decode.key.table.ByteStringDecoder
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.greenrobot.eventbus.EventBus
import support.codec.StringDecoder

/**
 * Holds the fragment whose model supplies the mode and current item and whose deleteItem performs
 * each removal.
 */
class DeleteConfirmClickListener(
    val fragment: DocumentCleanFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selectedItems = SelectionManager.getInstance().selectedItems
        // With nothing selected, no event is reported and no dialog opens.
        if (selectedItems.isEmpty()) {
            return
        }
        // Modes 2 and 4 each get their own label, and every other mode shares one fallback label;
        // both dialog callbacks repeat this mapping.
        val modeLabel = when (DocumentCleanFragment.modelOf(fragment).mode) {
            2 -> StringDecoder.decodeString(
                byteArrayOf(),
                213
            )
            4 -> StringDecoder.decodeString(
                byteArrayOf(),
                215
            )
            else -> StringDecoder.decodeString(
                byteArrayOf(),
                94
            )
        }
        // The mode label goes into the parameters when they are built and is also stored under a
        // second key before the event is sent.
        val params = StringCallHelper.newParams(byteArrayOf(), 20, modeLabel)
        params.put(
            ByteStringDecoder.decodeKey(
                byteArrayOf(),
                141
            ), modeLabel
        )
        val tracker = EventBroadcaster.shared
        StringCallHelper.sendEvent(byteArrayOf(), 185, tracker, params)
        // requireActivity throws if the fragment is not attached to an activity at click time.
        val activity = fragment.requireActivity()
        val builder = SpannableStringBuilder()
        builder.append(StringDecoder.decodeString(byteArrayOf(), 117))
        val bean = NormalDialogFragment.DialogBean(
            StringDecoder.decodeString(byteArrayOf(), 116),
            builder,
            StringDecoder.decodeString(byteArrayOf(), 11),
            ByteStringDecoder.decodeKey(
                byteArrayOf(),
                11
            ),
            {
                // The mode is read again when the callback runs, so the report reflects the model
                // at that moment rather than at the click.
                val mode = DocumentCleanFragment.modelOf(fragment).mode
                val eventName = StringDecoder.decodeString(
                    byteArrayOf(),
                    24
                )
                val currentModeLabel = when (mode) {
                    2 -> StringDecoder.decodeString(
                        byteArrayOf(),
                        213
                    )
                    4 -> StringDecoder.decodeString(
                        byteArrayOf(),
                        215
                    )
                    else -> StringDecoder.decodeString(
                        byteArrayOf(),
                        94
                    )
                }
                EventReporter.report(eventName, currentModeLabel)
                val failed = ArrayList<MediaItem>()
                for (it in selectedItems) {
                    // A failed deletion is recorded, and the child bookkeeping and the
                    // SelectionItem post are skipped for it.
                    if (!DocumentCleanFragment.deleteItem(fragment, it)) {
                        failed.add(it)
                        continue
                    }
                    val currentItem = DocumentCleanFragment.modelOf(fragment).currentItem
                    if (currentItem != null) {
                        val children = currentItem.children
                        if (children != null) {
                            if (children.contains(it)) {
                                (DocumentCleanFragment.modelOf(fragment).currentItem?.children as MutableList<MediaItem>)
                                    .remove(it)
                                val item2 =
                                    DocumentCleanFragment.modelOf(fragment).currentItem
                                if (item2 != null) {
                                    val item3 =
                                        DocumentCleanFragment.modelOf(fragment).currentItem
                                    // For example, a parent timestamp of 10000 and a deleted child
                                    // with durationMs 3000 leaves 7000; each removed child
                                    // subtracts its own duration.
                                    item2.timestamp = item3?.timestamp!! - it.durationMs
                                }
                                // The current item is republished after every removal, so
                                // observers see each intermediate state of its children.
                                DocumentCleanFragment.modelOf(fragment).liveData
                                    .publish(
                                        DocumentCleanFragment.modelOf(fragment).currentItem
                                    )
                            }
                        }
                    }
                    // Posted for every successful deletion while a current item exists, even when
                    // that item did not list the deleted one.
                    if (currentItem != null) EventBus.getDefault().post(
                        SelectionItem(
                            4,
                            currentItem
                        )
                    )
                }
                val manager = SelectionManager.getInstance()
                // Only items whose deletion failed remain selected, so 5 selected with 1 failure
                // leaves 1, and full success empties the selection.
                manager.selectedItems.retainAll(failed)
                manager.changes.publish(manager.selectedItems)
            },
            {
                // This callback changes no selection or model state and only reports an event with
                // the current mode's label.
                val mode = DocumentCleanFragment.modelOf(fragment).mode
                EventReporter.report(
                    ByteStringDecoder.decodeKey(
                        byteArrayOf(),
                        91
                    ), when (mode) {
                        2 -> StringDecoder.decodeString(
                            byteArrayOf(),
                            213
                        )
                        4 -> StringDecoder.decodeString(
                            byteArrayOf(),
                            215
                        )
                        else -> StringDecoder.decodeString(
                            byteArrayOf(),
                            94
                        )
                    }
                )
            })
        val dialog = NormalDialogFragment.create(bean)
        dialog.show(
            activity.supportFragmentManager,
            StringDecoder.decodeString(byteArrayOf(), 97)
        )
    }
}
