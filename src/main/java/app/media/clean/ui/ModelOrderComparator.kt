/*
 * Orders media items by durationMs, descending, so the longest come first.
 */
package app.media.clean.ui

import app.model3.MediaItem

class ModelOrderComparator<T> : Comparator<MediaItem> {
    override fun compare(left: MediaItem, right: MediaItem) = compareValues(right.durationMs, left.durationMs)
}
