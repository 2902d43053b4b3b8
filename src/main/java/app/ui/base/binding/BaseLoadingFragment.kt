/*
 * Fragment base that shows a lazily built load dialog on each messageEvent and finishes the
 * activity when closeEvent is true. Its initObserver replaces the parent's, so finishEvent and
 * loadingEvent are not observed here.
 */
package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.core.view.dialog.BaseLoadDialog
import com.vellafen.baselib.view.dialog.DefaultLoadDialog

abstract class BaseLoadingFragment<out T : ViewDataBinding, out VM : BaseLoadingViewModel>
    : BaseBindingFragment<T, VM>() {

    // 懒加载 弹窗
    val loadingDialogLazy = lazy {
        DefaultLoadDialog(requireActivity())
    }

    fun getDialogModel(): BaseLoadDialog {
        return loadingDialogLazy.value
    }

    override fun initObserver() {
        mModel.messageEvent.observe(this, Observer {
            getDialogModel().show()
        })
        mModel.closeEvent.observe(this, Observer {
            if (it) {
                requireActivity().finish()
            }
        })
    }

}
