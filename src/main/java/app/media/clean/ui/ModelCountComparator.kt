/*
 * Orders media items by durationMs, ascending, so the shortest come first.
 */
package app.media.clean.ui

import app.model3.MediaItem

class ModelCountComparator : Comparator<MediaItem> {
    override fun compare(left: MediaItem, right: MediaItem) = compareValues(left.durationMs, right.durationMs)
}
