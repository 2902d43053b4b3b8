/*
 * Dismisses RedPacketDialog after setting result code -2, tolerating a click that arrives after
 * state was saved.
 */
package app.ui.dialog.click

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDialogDismissListener(private val dialog: RedPacketDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
