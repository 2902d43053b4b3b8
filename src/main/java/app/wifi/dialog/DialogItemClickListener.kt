/*
 * Turns a tap on a list item in the wifi menu dialog into a connect attempt using the dialog's
 * current state. With no state, a toast is shown instead, and the dialog closes only when connect
 * returns true.
 */
package app.wifi.dialog

import android.view.View
import app.ui.common.ToastUtil
import app.ui.base.listener.item.ItemClickListener
import app.wifi.connect.WifiViewModel
import app.timeline.model.ClipItem
import app.util.decode.scene.text.SceneStringDecoder

class DialogItemClickListener(val host: WifiMenuDialog) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Any item that is not a ClipItem throws here.
        val clips = item as ClipItem
        val menuDialog = host
        val action = menuDialog.state
        if (action == null) {
            // Nothing to act on yet: show the message and stop.
            val message = SceneStringDecoder.decodeString(byteArrayOf(), 175)
            ToastUtil.showToast(message)
            return
        }
        val viewModel = host.viewModel
        val activity = host.requireActivity()
        if (viewModel.connect(activity, clips, action)) {
            host.dismissAllowingStateLoss()
        }
    }
}
