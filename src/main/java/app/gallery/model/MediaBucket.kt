/*
 * Gives MediaItem2 a second name within the gallery model package.
 */
package app.gallery.model

typealias MediaBucket = app.gallery.model.MediaItem2
