/*
 * Lets album cleanup code use the gallery DialogAlbumBinding under this name.
 */
package app.album.cleanup.databinding

typealias CleanupxDialogAlbumBinding = app.gallery.ui.databinding.DialogAlbumBinding
