/*
 * ItemGalleryPreviewBinding resolves to the app.gallery.ui.databinding class of that name.
 */
package com.app.gallery.databinding

typealias ItemGalleryPreviewBinding = app.gallery.ui.databinding.ItemGalleryPreviewBinding
