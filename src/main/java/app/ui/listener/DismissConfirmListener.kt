package app.ui.listener

import app.model3.ResultCallback
import dialogkit.core.listener.DialogActionListener

class DismissConfirmListener(
    private val confirmCallback: ResultCallback?,
    private val dismissCallback: ResultCallback?
): DialogActionListener {
    override fun onConfirm() {
        confirmCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
