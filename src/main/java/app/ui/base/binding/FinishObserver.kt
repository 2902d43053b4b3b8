/*
 * LiveData observer that finishes the given activity when it receives true and ignores false.
 */
package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

class FinishObserver<T>(
    private val target: BaseBindingActivity<ViewDataBinding, BaseViewModel>
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t == true) {
            target.finish()
        }
    }
}
