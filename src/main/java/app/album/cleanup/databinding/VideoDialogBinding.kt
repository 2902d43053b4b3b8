/*
 * Lets album cleanup code use the gallery DialogVideoBinding as VideoDialogBinding.
 */
package app.album.cleanup.databinding

typealias VideoDialogBinding = app.gallery.ui.databinding.DialogVideoBinding
