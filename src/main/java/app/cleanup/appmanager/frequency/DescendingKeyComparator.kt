package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo
import java.util.Comparator

internal class DescendingKeyComparator<T> : Comparator<ItemInfo> {
        override fun compare(o1: ItemInfo, o2: ItemInfo): Int {
            return oo0oOo0.oOO0o0O.oOO0o0O.ooO00Ooo.oOO0o0O.o0O0o0(o2.updatedAt, o1.updatedAt)
        }
    }
