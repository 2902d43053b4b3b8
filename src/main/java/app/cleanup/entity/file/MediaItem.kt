/*
 * Re-exports the MediaItem type from model3 into the cleanup entity file package.
 */
package app.cleanup.entity.file

typealias MediaItem = app.model3.MediaItem
