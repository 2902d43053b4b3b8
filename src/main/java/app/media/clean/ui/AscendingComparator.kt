/*
 * Orders media items by duration, shortest first, so an ascending sort puts the shortest clip at
 * the front.
 */
package app.media.clean.ui

import app.media.common.model.MediaItem

class AscendingComparator : Comparator<MediaItem> {
    override fun compare(first: MediaItem, second: MediaItem): Int {
        val firstDuration = first.durationMs
        val secondDuration = second.durationMs
        return compareValues(firstDuration, secondDuration)
    }
}
