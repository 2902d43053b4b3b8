package app.base.host

import android.os.Bundle
import app.ui.base.binding.BaseActivity

// A page activity that its fragments can ask to close.
abstract class DismissListener : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()
        onInitData()
    }

    open fun initFragment() {}

    open fun onInitData() {}

    open fun onDismiss() {
        finish()
    }

    fun dismiss() {
        onDismiss()
    }

    fun finishPage() = dismiss()
}
