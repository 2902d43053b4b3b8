/*
 * Lets this package refer to ActivityRecycledBinding by the name RecycledBinding.
 */
package app.gallery.ui.databinding

typealias RecycledBinding = app.gallery.ui.databinding.ActivityRecycledBinding
