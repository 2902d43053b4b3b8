/*
 * The gallery MediaItem, named MediaCover for scan entities.
 */
package app.media.scan.entity

typealias MediaCover = app.gallery.model.MediaItem
