/*
 * Points this data model package's MediaItem at app.model3.MediaItem.
 */
package app.media.data.model

typealias MediaItem = app.model3.MediaItem
