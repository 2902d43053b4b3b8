/*
 * Wires the close view inside a popup's layout. A tap logs a message, calls popup.ooOoO000(), then
 * shows an alert dialog on the fragment's context. Its positive button runs
 * FinishActivityClickListener and its negative button does nothing. All dialog texts come from the
 * two decoders with fixed keys.
 */
package app.ads.contentad.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.contentad.screen.core.Logger
import app.util.strings.codec.scene.SceneStringDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup
import com.xuandroidaar.xrnctspark.R
import shared.text.CharsetConstants
import textcodec.bytes.ByteStringDecoder

/**
 * 弹窗控制器 - 处理关闭按钮逻辑
 */
class BaseController(val fragment: EmptyScreenFragment) : EasyPopup.oOO0o0O {

    /**
     * Only registers a click listener here; all the work runs later, when the close view is
     * tapped.
     */
    override fun oOO0o0O(view: View, popup: EasyPopup) {
        view.findViewById<View>(R.id.pw_item_close_cardscreen).setOnClickListener {
            // 打印日志
            val logger = Logger.createPrimary()
            val bs = byteArrayOf()
            // Restores the log bytes back to front: each byte is XORed with the one before it,
            // then the first byte with 117. Walking downward means each predecessor is still
            // unchanged when it is used.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (117 xor bs[0].toInt()).toByte()
            logger.log(String(bs, CharsetConstants.DEFAULT))
            popup.ooOoO000()

            // requireContext throws if the fragment is not attached at tap time.
            val activity = fragment.requireContext()
            val builder = AlertDialog.Builder(
                activity,
                R.style.Theme_AppCompat_Light_Dialog_Alert
            ).apply {
                setTitle(SceneStringDecoder.decode(byteArrayOf(), 36))
                setMessage(ByteStringDecoder.decodeString(byteArrayOf(), 203))
                // The same fragment is handed on so the listener can finish its activity.
                setPositiveButton(SceneStringDecoder.decode(byteArrayOf(), 238), FinishActivityClickListener(fragment))
                setNegativeButton(ByteStringDecoder.decodeString(byteArrayOf(), 176), NoOpDialogClickListener)
            }
            builder.create().show()
        }
    }
}
