/*
 * Lets album adapters name ItemBinder's click listener as ItemClickListener<T>.
 */
package app.album.base.recycler.adapter

typealias ItemClickListener<T> = app.album.kit.list.ItemBinder.ItemClickListener<T>
