/*
 * Base activity that inflates a data-binding layout as its content, ties it to the activity
 * lifecycle and creates its view model once, on first use. Subclasses supply createViewModel;
 * initBinding must run before binding is read, and a true finishEvent closes the activity.
 */
package app.ui.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.binding.BaseActivity

abstract class BaseBindingActivity<out T : ViewDataBinding, out VM : BaseViewModel>
    : BaseActivity() {

    @get:JvmName("bindingValue")
    lateinit var binding: @UnsafeVariance T

    fun getBinding(): T = binding

    fun requireBinding(): T = binding

    @get:JvmName("viewModelValue")
    val viewModel: VM
        get() = getViewModel()

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(
            this, getLayoutId()
        )
        binding.lifecycleOwner = this
        getViewModel().finishEvent.observe(this, FinishObserver<Boolean>(this)) // 页面 关闭请求
    }

    val viewModelLazy = lazy { createViewModel() }

    fun getViewModel(): VM {
        return viewModelLazy.value
    }

    abstract fun createViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        // Needs initBinding to have run; otherwise the lateinit read throws.
        binding.unbind()
    }

}
