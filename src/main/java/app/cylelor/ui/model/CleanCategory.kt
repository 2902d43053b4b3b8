/*
 * Mutable category state: selection flag, count and items; children returns items.
 */
package app.cylelor.ui.model

import app.model3.MediaItem

data class CleanCategory(
    var selected: Boolean,
    var count: Int,
    var items: List<MediaItem>
) {
    val children: List<MediaItem>
        get() = items
}
