package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo
import oo0oOo0.oOO0o0O.oOO0o0O.ooO00Ooo.oOO0o0O

class DescendingByNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        oOO0o0O.o0O0o0((b as ItemInfo).lookupById(), (a as ItemInfo).lookupById())
}
