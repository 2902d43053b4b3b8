/*
 * Lets gallery model code use app.model3.MediaItem under the name MediaCollection.
 */
package app.gallery.common.model

typealias MediaCollection = app.model3.MediaItem
