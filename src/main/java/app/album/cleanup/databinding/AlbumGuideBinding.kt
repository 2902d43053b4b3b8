/*
 * Lets album cleanup code use the gallery DialogAlbumGuideBinding as AlbumGuideBinding.
 */
package app.album.cleanup.databinding

typealias AlbumGuideBinding = app.gallery.ui.databinding.DialogAlbumGuideBinding
