/*
 * Broadcasts an event, then closes MoneyTaskDialog with plain dismiss, which sets no result code
 * and throws if state is already saved.
 */
package app.ui.dialog.click

import android.view.View
import app.cache.debug.EventBroadcaster
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskDismissListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventBroadcaster.broadcast(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 120))
        dialog.dismiss()
    }

}
