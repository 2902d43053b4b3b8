package app.ui.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as BaseController

abstract class BindingAdapter<T> : BaseController<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        val bindingViewHolder = holder as BindingViewHolder<T, *>
        bindingViewHolder.bindData(data)
        bindingViewHolder.mBinding.executePendingBindings()
    }


    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val mBinding: DB = DataBindingUtil.getBinding(itemView)!!

        abstract fun bindData(data: T)

    }

}
