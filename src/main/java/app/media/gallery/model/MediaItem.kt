/*
 * Points the gallery model package's MediaItem at app.model3.MediaItem.
 */
package app.media.gallery.model

typealias MediaItem = app.model3.MediaItem
