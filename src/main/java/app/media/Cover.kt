/*
 * The gallery MediaItem, named Cover inside the media package.
 */
package app.media

typealias Cover = app.gallery.model.MediaItem
