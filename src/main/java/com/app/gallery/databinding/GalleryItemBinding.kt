/*
 * GalleryItemBinding here means app.gallery.ui.databinding.ItemGalleryBinding.
 */
package com.app.gallery.databinding

typealias GalleryItemBinding = app.gallery.ui.databinding.ItemGalleryBinding
