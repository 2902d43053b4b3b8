/*
 * Lets selection code use PreviewEntity under the name MediaEntry.
 */
package app.gallery.selection

typealias MediaEntry = app.gallery.entity.PreviewEntity
