/*
 * Handles the copy button of WithdrawCashDialog. It reads that button from the dialog's binding,
 * broadcasts an event and dismisses the dialog without setting a result code.
 */
package app.ui.dialog.click

import android.view.View
import app.award.databinding.ItemBindingBase3
import app.cache.debug.EventBroadcaster
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCopyListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 113)
        // This cast throws ClassCastException if the dialog's binding is not an ItemBindingBase3.
        val copyButton = (dialog.getBinding() as ItemBindingBase3).copyButton
        text == copyButton.text
        EventBroadcaster.broadcast(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 50))
        dialog.dismiss()
    }
}
