package app.ui.base.binding.page

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.base.binding.BaseActivity
import app.ui.base.binding.BaseViewModel

// A page whose content is a data-binding layout and whose view model can close it; loadData() runs once the page is set up.
abstract class BaseBindingActivity : BaseActivity() {

    lateinit var viewBinding: ViewDataBinding

    val viewModel: BaseViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): BaseViewModel

    override fun initBinding() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewBinding.lifecycleOwner = this
        viewModel.finishEvent.observe(this, Observer { if (it == true) finish() })
    }

    open fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.unbind()
    }
}
