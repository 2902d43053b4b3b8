/*
 * Orders items in ascending order of the value that lookupById returns for each of them, using
 * compareValues.
 */
package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo
import java.util.Comparator

internal class NameComparator<T> : Comparator<ItemInfo> {
        override fun compare(o1: ItemInfo, o2: ItemInfo): Int {
            return compareValues(o1.lookupById(),o2.lookupById())
        }
    }
