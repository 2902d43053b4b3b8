package app.ui.common.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.common.holder.BaseViewHolder2

// A list adapter whose rows use one layout; each row's holder binds its item.
abstract class BaseAdapter<T, VH : BaseViewHolder2<T>>(val layoutId: Int) : RecyclerView.Adapter<VH>() {
    val items = ArrayList<T>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bindData(items[position])
}
