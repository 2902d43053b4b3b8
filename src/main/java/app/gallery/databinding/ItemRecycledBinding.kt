/*
 * Re-exports the UI package's ItemRecycledBinding in this databinding package.
 */
package app.gallery.databinding

typealias ItemRecycledBinding = app.gallery.ui.databinding.ItemRecycledBinding
