/*
 * Mutable named group of media items, with selected defaulting to true.
 */
package app.cylelor.ui.model

import app.model3.MediaItem

data class MediaGroup(
    var selected: Boolean = true,
    var name: String = "",
    var size: Long = 0,
    var items: List<MediaItem>? = null
)
