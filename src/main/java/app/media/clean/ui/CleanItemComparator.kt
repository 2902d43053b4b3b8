/*
 * Sorts media items by durationMs, longest first, because the arguments are swapped.
 */
package app.media.clean.ui

import app.media.data.model.MediaItem

class CleanItemComparator : Comparator<MediaItem> {
    override fun compare(a: MediaItem, b: MediaItem): Int {
        return compareValues(b.durationMs, a.durationMs)
    }
}
