/*
 * Reacts to each emitted Slot by rebinding the fragment's header, then walking the items of its
 * snapshot. Type 1 items drive the cleanup container: a grade computed from the item's timestamp
 * either reports an event and hides the list, or rebuilds the list as one MediaGroup per track
 * number and refreshes the adapter. Items of any other type go to the container's
 * updateItemByType.
 */
package app.clean.fragment.handler

import androidx.lifecycle.Observer
import app.model3.MediaItem
import app.model3.Slot
import app.cylelor.ui.model.MediaGroup
import app.media.clean.ui.setNewData
import tx.clean.tracking.EventReporter
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import oo00oOOo.O00ooooO.oOO0o0O

class CleanListObserver<T>(val fragment: TxCleanFragment) : Observer<T> {

    override fun onChanged(g: T) {
        // The type parameter is unchecked, so the cast throws ClassCastException if a value other
        // than a Slot is emitted.
        val slot = g as Slot
        val headerView = fragment.headerView
        // The header is bound before the null-safe walk below, so it updates even when the
        // snapshot or its items are null.
        headerView.bind(headerView.host, slot)
        slot.snapshot?.items?.forEach {
            when(it.type){
                1 -> {
                    TxCleanFragment.cleanupContainer(fragment).apply {
                        val onModelChange = ModelUpdateAction(this@CleanListObserver)
                        // Thresholds: below 1,024,000 gives Perfect and below 52,428,800 gives
                        // Health; anything else gives Warn. For example, a timestamp of 2,000,000
                        // gives Health.
                        val grade = when {
                            it.timestamp < 1000 * 1024L -> TxUiHelper.GRADE.Perfect
                            it.timestamp < 50 * 1024 * 1024L -> TxUiHelper.GRADE.Health
                            else -> TxUiHelper.GRADE.Warn
                        }

                        if(grade == TxUiHelper.GRADE.Perfect) {
                            val category = oOO0o0O.o0OOooO0(byteArrayOf(), 134)
                            val action = when (itemType) {
                                2 -> oOO0o0O.o0OOooO0(byteArrayOf(), 213)
                                4 -> oOO0o0O.o0OOooO0(byteArrayOf(), 215)
                                else -> oOO0o0O.o0OOooO0(byteArrayOf(), 94)
                            }
                            EventReporter.reportClickEvent(category, action)
                            // These are the platform visibility values: 8 is GONE, so the
                            // container is hidden, and 0 is VISIBLE, so contentView is shown. The
                            // branch below does the reverse.
                            binding.container.setVisibility(8)
                            binding.contentView.setVisibility(0)
                            // Perfect skips the rebuild, so the adapter keeps its previous data
                            // and onModelChange is not called.
                            return@apply
                        }
                        binding.container.setVisibility(0)
                        binding.contentView.setVisibility(8)

                        // This clears the container's own list. Inside the loop a local items
                        // shadows it, which is why groups are appended through this.items.
                        items.clear()
                        // One group per track number, keeping the order in which tracks first appear
                        it.children?.groupBy { it.trackNumber }
                            ?.forEach { (trackNumber, values) ->
                                val name = when(trackNumber) {
                                    1 -> expandToggleView?.street
                                    4 -> expandToggleView?.city
                                    else -> expandToggleView?.country
                                }
                                val items = mutableListOf<MediaItem>()
                                var totalSize = 0L
                                values.forEach { mediaItem->
                                    totalSize += mediaItem.durationMs
                                    items.add(mediaItem)
                                }

                                // The group size is the sum of its members' durationMs, and a null
                                // name becomes an empty string.
                                val value = MediaGroup(name = name ?: "", size = totalSize, items = items)
                                this.items.add(value)
                            }

                        // Here items is the container's list again, now holding every rebuilt
                        // group.
                        itemAdapter.setNewData(items)
                        onModelChange(items)
                        itemAdapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    TxCleanFragment.cleanupContainer(fragment).updateItemByType(it.type!!, it)
                }
            }
        }
    }
}
