/*
 * Generic alias: ItemClickListener<T> here is the gallery adapter listener for the same T.
 */
package app.core.ui.adapter.AdapterListeners

typealias ItemClickListener<T> = app.gallery.base.adapter.listener.ItemClickListener<T>
