/*
 * Sorts ItemInfo values by fileSize ascending, with null sizes first through compareValues. Other
 * element types fail the cast.
 */
package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo

class AscendingByValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((a as ItemInfo).fileSize, (b as ItemInfo).fileSize)
}
