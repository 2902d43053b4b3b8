/*
 * ItemClickListener<T> here is the gallery adapter listener with the same type argument.
 */
package app.core.ui.base.listener

typealias ItemClickListener<T> = app.gallery.base.adapter.listener.ItemClickListener<T>
