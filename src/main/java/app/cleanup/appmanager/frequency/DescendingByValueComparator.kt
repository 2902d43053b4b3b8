/*
 * Sorts ItemInfo values by fileSize descending by swapping the operands. The largest comes first
 * and nulls come last.
 */
package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo

class DescendingByValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as ItemInfo).fileSize, (a as ItemInfo).fileSize)
}
