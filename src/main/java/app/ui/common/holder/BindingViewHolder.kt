/*
 * View holder that fills rows through data binding; bindData runs the subclass's bindingData, then
 * flushes pending binding updates at once.
 */
package app.ui.common.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BindingViewHolder<T, DB : ViewDataBinding> constructor(view: View) : BaseViewHolder2<T>(view) {

    /**
     * Throws if the view is not from a data-binding layout.
     */
    val mBinding : DB = DataBindingUtil.bind(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(data : T)

}
