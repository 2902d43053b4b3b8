/*
 * Points this model package's MediaItem at app.model3.MediaItem.
 */
package app.media.common.model

typealias MediaItem = app.model3.MediaItem
