/*
 * NativeRenderBinding alias for app.gallery.ui.databinding.GalleryNativeRenderBinding.
 */
package com.app.gallery.databinding

typealias NativeRenderBinding = app.gallery.ui.databinding.GalleryNativeRenderBinding
