/*
 * Gives RecycledItemWrapper a second name within the same package.
 */
package app.gallery.job.recycled

typealias RecycledQueryWrapper = app.gallery.job.recycled.RecycledItemWrapper
