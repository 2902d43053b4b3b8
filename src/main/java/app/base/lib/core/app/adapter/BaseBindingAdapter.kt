/*
 * Base RecyclerView adapter holding a LayoutInflater from the given context and a mutable item
 * list, a new empty one when null is passed, whose size is the item count; getItem gives null for
 * a position outside the list instead of throwing.
 */
package app.base.lib.core.app.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<VH : RecyclerView.ViewHolder, T>(
    context: Context,
    data: MutableList<T>?
) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    val data: MutableList<T> = data ?: mutableListOf()

    fun getItem(position: Int): T? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size
}
