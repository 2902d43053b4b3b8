/*
 * Forwards a dialog's confirm and dismiss events to two optional callbacks, each given true, and a
 * null callback makes its event a no-op.
 */
package app.ui.listener

import app.model3.ResultCallback
import dialogkit.core.listener.DialogActionListener

class ConfirmDismissListener(
    private val confirmCallback: ResultCallback<Boolean>?,
    private val dismissCallback: ResultCallback<Boolean>?
) : DialogActionListener {
    override fun onConfirm() {
        confirmCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
