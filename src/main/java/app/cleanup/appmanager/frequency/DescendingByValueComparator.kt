package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo

class DescendingByValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as ItemInfo).getFileSize(), (a as ItemInfo).getFileSize())
}
