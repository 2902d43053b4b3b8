/*
 * Orders media items by ascending size in bytes; any non-MediaItem argument fails the cast.
 */
package app.media.clean.ui

import app.model3.MediaItem

class EntryComparator<T : Any> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as MediaItem).sizeBytes, (p1 as MediaItem).sizeBytes)
    }
}
