/*
 * Gives the gallery ui ItemGalleryPreviewBinding the same simple name in this package.
 */
package app.core.gallery.databinding

typealias ItemGalleryPreviewBinding = app.gallery.ui.databinding.ItemGalleryPreviewBinding
