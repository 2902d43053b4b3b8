/*
 * Lets this package write ActivityPreviewBinding for the gallery UI's binding class of that name.
 */
package com.cleanup.gallery.databinding

typealias ActivityPreviewBinding = app.gallery.ui.databinding.ActivityPreviewBinding
