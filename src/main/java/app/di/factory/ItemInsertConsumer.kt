/*
 * Inserts a received feed item into the presenter's current list at a fixed position and
 * republishes the list as a Success state. It logs a message first, then copies the current items
 * so the published list is a new instance.
 */
package app.di.factory

import app.core.state.ItemsHolder
import app.lock.watcher.AppStrings
import io.reactivex.rxjava3.functions.Consumer

class ItemInsertConsumer<T: Any>(
    val source: FeedPresenter,
    val position: Int
) : Consumer<FeedItem> {

    override fun accept(item: FeedItem) {
        val reporter = AppStrings.createSecondary()
        // Undo the chained XOR on the byte array
        val bytes = byteArrayOf()
        var index = bytes.size - 1
        // Runs from the last byte down to index 1, so each byte is combined with its predecessor
        // before that predecessor is itself changed.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        if (bytes.isNotEmpty()) bytes[0] = (250 xor bytes[0].toInt()).toByte()
        reporter.log(String(bytes, Charsets.UTF_8))
        // With no value in the subject, the insertion starts from an empty list.
        val currentItems = source.itemsSubject.value?.items ?: emptyList()
        val mutableList = currentItems.toMutableList()
        // When position is at or past the list size the item is dropped, but the copy is still
        // republished; for example, position 3 on a 3-item list publishes the same 3 items. A
        // negative position makes add throw.
        if (position < mutableList.size) {
            mutableList.add(position, item)
        }
        source.itemsSubject.value = ItemsHolder.Success(mutableList)
    }
}
