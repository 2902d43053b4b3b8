/*
 * Binds MultiType list items through data binding: onBindViewHolder hands each item to the
 * subclass's BindingViewHolder and flushes bindings immediately, so the cast requires that every
 * holder created is a BindingViewHolder.
 */
package app.base.ui.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>()
{
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T)
    {
        val viewHolder = holder as BindingAdapter<*>.BindingViewHolder
        viewHolder.bindData(item as Any)
        viewHolder.binding.executePendingBindings()
    }

    abstract inner class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        /**
         * The !! throws if the item view has no binding.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        abstract fun bindData(data: Any)
    }
}
