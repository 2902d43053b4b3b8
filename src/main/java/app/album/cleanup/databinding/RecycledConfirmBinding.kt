/*
 * Lets album cleanup code use the gallery recycled-confirm binding as RecycledConfirmBinding.
 */
package app.album.cleanup.databinding

typealias RecycledConfirmBinding = app.gallery.ui.databinding.DialogRecycledConfirmBinding
