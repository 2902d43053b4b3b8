/*
 * GalleryPreviewBinder names app.gallery.adapter.GalleryPreviewAdapter, so either name gives the
 * same class.
 */
package com.cleanup.gallery.binder

typealias GalleryPreviewBinder = app.gallery.adapter.GalleryPreviewAdapter
