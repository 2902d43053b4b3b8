/*
 * Lets request code refer to RecycledCleanupTask under the name RemoveRequest.
 */
package app.gallery.data.remove.request

typealias RemoveRequest = app.gallery.job.recycled.RecycledCleanupTask
