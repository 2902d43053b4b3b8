package app.ui.common.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil as oO0O00O0

abstract class BindingViewHolder<T, DB : ViewDataBinding> constructor(view: View) : BaseViewHolder2<T>(view) {

    val mBinding : DB = oO0O00O0.bind(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(data : T)

}
