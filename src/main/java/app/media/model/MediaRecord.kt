/*
 * The gallery MediaItem, named MediaRecord in the media model package.
 */
package app.media.model

typealias MediaRecord = app.gallery.model.MediaItem
