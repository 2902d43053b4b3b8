/*
 * Orders media items by size, largest first, because the second item's size is compared against
 * the first.
 */
package app.media.clean.ui

import app.media.common.model.MediaItem

class DescendingComparator : Comparator<MediaItem> {
    override fun compare(first: MediaItem, second: MediaItem): Int {
        val secondSize = second.sizeBytes
        val firstSize = first.sizeBytes
        return compareValues(secondSize, firstSize)
    }
}
