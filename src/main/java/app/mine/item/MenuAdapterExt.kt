/*
 * Module-internal accessors for the click listener set on a BindingAdapter and for a
 * MultiTypeAdapter's current items as a List.
 */
package app.mine.item

import app.gallery.base.adapter.listener.ItemClickListener
import app.ui.base.binding.BindingAdapter
import com.drakeet.multitype.MultiTypeAdapter

internal val <T> BindingAdapter<T>.onItemClickListener: ItemClickListener<T>?
    get() = itemClickListener

internal fun MultiTypeAdapter.getItems(): List<Any> = items
