/*
 * Makes the adapter listener package's ItemClickListener available here under the same name.
 */
package app.gallery.base.widget.click

typealias ItemClickListener<T> = app.gallery.base.adapter.listener.ItemClickListener<T>
