/*
 * Item binder for MultiType lists whose rows use data binding. Each row's holder subclasses
 * BindingViewHolder, and onBindViewHolder passes the item to bindData and then flushes the
 * binding.
 */
package app.ui.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.gallery.base.adapter.listener.ItemClickListener
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ItemViewBinder

abstract class BindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    var itemClickListener: ItemClickListener<T>? = null

    fun MultiTypeAdapter.items(): List<Any> = items

    @JvmName("bindingAdapter")
    fun getAdapter(): MultiTypeAdapter = adapter

    @JvmName("bindingAdapterItems")
    fun getAdapterItems(): List<Any> = adapterItems

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        // The holder must be a BindingViewHolder of this adapter; any other holder fails the cast.
        val bindingViewHolder = holder as BindingAdapter<T>.BindingViewHolder
        bindingViewHolder.bindData(data)
        // Applies pending binding changes now, so the row shows the new item before it is laid
        // out.
        bindingViewHolder.mBinding.executePendingBindings()
    }


    abstract inner class BindingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Reuses a binding already attached to the view or binds it; the !! throws if the layout
         * is not a data-binding layout.
         */
        val mBinding: ViewDataBinding = DataBindingUtil.getBinding(itemView) ?: DataBindingUtil.bind(itemView)!!

        val binding: ViewDataBinding
            get() = mBinding

        val outer: BindingAdapter<T>
            get() = this@BindingAdapter

        abstract fun bindData(data: T)

    }

}

// The item-click listener under the name the adapters that declare no listener of their own use.
var <T> BindingAdapter<T>.listener: ItemClickListener<T>?
    get() = itemClickListener
    set(value) {
        itemClickListener = value
    }
