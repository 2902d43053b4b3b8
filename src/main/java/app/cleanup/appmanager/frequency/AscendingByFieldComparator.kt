/*
 * Sorts ItemInfo values by updatedAt ascending, with nulls first through compareValues. Any
 * element that is not an ItemInfo throws ClassCastException.
 */
package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo

class AscendingByFieldComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((a as ItemInfo).updatedAt, (b as ItemInfo).updatedAt)
}
