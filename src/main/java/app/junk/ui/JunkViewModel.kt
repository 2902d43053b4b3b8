/*
 * Holds a list of media items and keeps a running total of their durationMs values as the junk
 * size, pushing the total to an event live data each time the list is set. setPathConfigs feeds
 * the list from an untyped input. createJunkTasks builds an ItemGroup of named suspend actions,
 * each of which waits, picks items by trackNumber and replaces pages at index 1 with them.
 */
package app.junk.ui

import app.manager.PageManager
import app.model2.ItemGroup
import app.model2.NamedAction
import app.model3.MediaItem
import app.net.probe.ProbeLog
import app.ui.base.binding.BaseViewModel
import common.lifecycle.EventLiveData
import common.text.ByteStringDecoder
import core.codec.StringDecoder
import kotlinx.coroutines.delay

class JunkViewModel: BaseViewModel() {

    companion object {
        init {
            // Decoder call at class load; the result is not used
            ByteStringDecoder.decode(byteArrayOf(), 224)
        }

        @JvmStatic
        fun filterByType(vm: JunkViewModel, type: Int): MutableList<MediaItem> {
            val output = mutableListOf<MediaItem>()

            vm.items?.forEach { item ->
                if (type == item.trackNumber) {
                    output.add(item)
                }
            }
            return output
        }
    }

    // 元素
    var items: List<MediaItem>? = null
        set(value) {
            // Set value
            field = value
            // Calculate total size
            totalSize = 0
            // The total is rebuilt from zero on every assignment; e.g. durations 300 and 500 give
            // 800, logged as a running 300 and then 800.
            field?.forEach { item ->
                totalSize += item.durationMs
                ProbeLog.e(
                    StringDecoder.decode(byteArrayOf(), 191),
                    ByteStringDecoder.decode(byteArrayOf(), 188) + totalSize + ByteStringDecoder.decode(byteArrayOf(), 251) + item.durationMs
                )
            }
            // Send notify
            totalSizeLiveData.set(totalSize)
        }

    // 垃圾总大小
    var totalSize: Long = 0

    val junkSize: Long
        get() = totalSize

    val junkSizeData: EventLiveData<Long>
        get() = totalSizeLiveData

    // The scan's results the junk page is handed: the files it then sorts into steps.
    fun setPathConfigs(configs: List<*>?) {
        // Entries that are not MediaItem are dropped; a null input sets items to null, so the
        // total becomes 0.
        items = configs?.filterIsInstance<MediaItem>()
    }

    fun prepareScanTask(): ItemGroup = createJunkTasks()

    // 垃圾总大小通知
    val totalSizeLiveData = EventLiveData<Long>()

    // 创建选项
    fun createJunkTasks(): ItemGroup {
        val actions = mutableListOf<NamedAction>()

        // This extra action is added ahead of the others only when there are no items.
        if (items.isNullOrEmpty()) {
            actions.add(
                NamedAction(ByteStringDecoder.decode(byteArrayOf(), 249), EmptyItemsJob(this))
            )
        }



        actions.add(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 0)) {
                // Each filter action waits 700 ms, reads items when it runs rather than when the
                // group is built, and reports true.
                delay(700L)

                val filtered = filterByType(this, type = 1)
                PageManager.pages.replacePages(1, filtered)
                true
            }
        )

        actions.add(
            NamedAction(StringDecoder.decode(byteArrayOf(), 140)) {
                delay(700L)

                val filtered = filterByType(this, type = 4)
                PageManager.pages.replacePages(1, filtered)
                true
            }
        )

        actions.add(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 160)) {
                delay(700L)

                val filtered = filterByType(this, type = 0)
                PageManager.pages.replacePages(1, filtered)
                true
            }
        )


        // The actions run in the order added, with the empty-list action first when present.
        val group = ItemGroup(StringDecoder.decode(byteArrayOf(), 103), "", actions)
        return group
    }

}
