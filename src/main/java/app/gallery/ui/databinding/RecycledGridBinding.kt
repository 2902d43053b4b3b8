/*
 * Lets this package refer to FragmentRecycledBinding by the name RecycledGridBinding.
 */
package app.gallery.ui.databinding

typealias RecycledGridBinding = app.gallery.ui.databinding.FragmentRecycledBinding
