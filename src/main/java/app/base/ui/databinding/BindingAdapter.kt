package app.base.ui.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as ooOoO000

abstract class BindingAdapter<T> : ooOoO000<T, RecyclerView.ViewHolder>()
{
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T)
    {
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bindData(item)
        viewHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view)
    {
        val binding = DataBindingUtil.getBinding<DB>(view)!!
        abstract fun bindData(data: T)
    }
}
