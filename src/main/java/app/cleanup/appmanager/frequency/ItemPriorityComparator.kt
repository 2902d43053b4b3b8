/*
 * Sorts items with the largest fileSize first by swapping the arguments; a null item throws.
 */
package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo

// 按 fileSize 降序比较
class ItemPriorityComparator<T> : Comparator<ItemInfo> {
	override fun compare(o1: ItemInfo?, o2: ItemInfo?): Int {
		return compareValues(o2!!.fileSize, o1!!.fileSize)
	}
}
