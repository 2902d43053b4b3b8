/*
 * Sorts ItemInfo values by lookupById() descending, because b is compared before a. Any element
 * that is not an ItemInfo fails the cast.
 */
package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo

class DescendingByNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as ItemInfo).lookupById(), (a as ItemInfo).lookupById())
}
