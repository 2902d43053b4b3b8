/*
 * Orders items by fileSize in ascending order, smallest first, so two items of equal size compare
 * as zero.
 */
package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo
import java.util.Comparator

internal class FileSizeComparator<T> : Comparator<ItemInfo> {
        override fun compare(o1: ItemInfo, o2: ItemInfo): Int {
            return compareValues(
                o1.fileSize, o2.fileSize)
        }
    }
