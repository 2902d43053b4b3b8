/*
 * Broadcasts an event, then closes WithdrawCashDialog with plain dismiss, setting no result code,
 * unlike the red-packet close listeners.
 */
package app.ui.dialog.click

import android.view.View
import app.cache.debug.EventBroadcaster
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCloseListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventBroadcaster.broadcast(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 241))
        dialog.dismiss()
    }

}
