/*
 * The gallery MediaItem, used here under the name TaskResult.
 */
package app.media.core.result

typealias TaskResult = app.gallery.model.MediaItem
