/*
 * Holds a MediaInfo with an Int type, and equality compares both.
 */
package app.selection.model

import app.cleanup.data.model.MediaInfo

data class SelectionItem(
    var type: Int,
    var item: MediaInfo
)
