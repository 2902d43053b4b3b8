/*
 * The gallery MediaItem, named GalleryItem in the media gallery package.
 */
package app.media.gallery

typealias GalleryItem = app.gallery.model.MediaItem
