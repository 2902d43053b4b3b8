/*
 * The gallery MediaItem, named CoverInfo for scan entities.
 */
package app.media.scan.entity

typealias CoverInfo = app.gallery.model.MediaItem
