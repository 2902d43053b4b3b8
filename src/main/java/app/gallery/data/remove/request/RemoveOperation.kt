/*
 * Lets request code refer to MediaFileRemover under the name RemoveOperation.
 */
package app.gallery.data.remove.request

typealias RemoveOperation = app.gallery.job.recycled.MediaFileRemover
