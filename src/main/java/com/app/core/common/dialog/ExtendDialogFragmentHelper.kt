package com.app.core.common.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.base.dialog.BaseDialogFragment
import app.common.base.lib.core.runtime.RequestExecutor

// Shows a dialog once its owner is started and hands its result code to the callback when it closes.
class ExtendDialogFragmentHelper(owner: LifecycleOwner) {
    private val executor = RequestExecutor(owner)

    fun show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        executor.execute { dialog.showForResult(manager, tag).subscribe { code -> callback(code) } }
    }
}
