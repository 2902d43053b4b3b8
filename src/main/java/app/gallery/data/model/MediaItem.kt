/*
 * Re-exports app.gallery.model.MediaItem under the data model package.
 */
package app.gallery.data.model

typealias MediaItem = app.gallery.model.MediaItem
