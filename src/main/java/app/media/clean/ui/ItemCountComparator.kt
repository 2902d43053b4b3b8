/*
 * Orders media items by position, descending, so higher positions come first.
 */
package app.media.clean.ui

import app.model3.MediaItem

class ItemCountComparator : Comparator<MediaItem> {
    override fun compare(left: MediaItem, right: MediaItem) = compareValues(right.position, left.position)
}
