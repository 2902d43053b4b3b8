/*
 * Keeps one ordered list of selected MediaItem values and publishes it through an EventLiveData
 * after every change. Each mutator changes selectedItems and then sets that list as the value.
 * selectionChanges, pending, selectAllState and changes all return that same LiveData, and
 * editMode is derived from it.
 */
package app.selection

import app.model3.MediaItem
import app.core.text.codec.impl.TextDecoder
import lib.livedata.EventLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

class SelectionManager {
    val selectedItemsLiveData = EventLiveData<List<MediaItem>>()
    val selectedItems = ArrayList<MediaItem>()

    val selectionChanges get() = selectedItemsLiveData
    val pending get() = selectedItemsLiveData
    val selectAllState get() = selectedItemsLiveData
    val changes get() = selectedItemsLiveData
    /**
     * Emits true whenever the published list holds at least one item.
     */
    val editMode: LiveData<Boolean> = selectedItemsLiveData.map { it.isNotEmpty() }

    operator fun invoke(): SelectionManager = this

    fun addItems(items: List<MediaItem>, clear: Boolean) {
        if (clear) {
            // The given items are taken out first, so they are added again at the end
            selectedItems.removeAll(items)
        }
        // Items already present are skipped, so with selection [a, b], addItems([a, c], false)
        // gives [a, b, c] and addItems([a, c], true) gives [b, a, c].
        items.forEach { item ->
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    fun removeItem(item: MediaItem) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        }
        // The value is published even when item was absent, so observers are notified anyway.
        selectedItemsLiveData.setValue(selectedItems)
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedItemsLiveData.setValue(selectedItems)
    }

    fun toggleItem(item: MediaItem) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedItemsLiveData.setValue(selectedItems)
    }

    companion object {
        /**
         * The instance is created on first access without locking, and getInstance, instanceLazy
         * and shared all return that one object.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }

        fun getInstance(): SelectionManager = instance

        val instanceLazy: SelectionManager
            get() = instance

        fun shared(): SelectionManager = instance

        init {
            TextDecoder.decode(byteArrayOf(), 88)
        }
    }
}
