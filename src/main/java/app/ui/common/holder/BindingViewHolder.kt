package app.ui.common.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import oo00oOOo.Oooo0.oO0O00O0

abstract class BindingViewHolder<T, DB : ViewDataBinding> constructor(view: View) : BaseViewHolder2<T>(view) {

    val mBinding : DB = oO0O00O0.oOO0o0O(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.oo0OO0OO()
    }

    abstract fun bindingData(data : T)

}
