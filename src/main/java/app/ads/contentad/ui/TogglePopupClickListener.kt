/*
 * Toggles a popup from an image view based on popup.ooOO000o(). When that returns false, it logs,
 * calls oO0O00O0 anchored at the image view and disables the view. Otherwise it logs and calls
 * ooOoO000. Both log texts use the same back-to-front XOR pass, each with its own first-byte key.
 */
package app.ads.contentad.ui

import android.view.View
import android.widget.ImageView
import app.ads.contentad.screen.core.Logger
import com.tz.gg.zz.lock.v.popup.EasyPopup
import shared.text.CharsetConstants

/**
 * 切换弹窗点击监听器
 */
class TogglePopupClickListener(val popup: EasyPopup, val imageView: ImageView) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!popup.ooOO000o()) {
            // 打印日志
            val logger = Logger.createPrimary()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 66).toByte()
            logger.log(String(bs, CharsetConstants.DEFAULT))
            // The arguments 2 and 0 are passed through unchanged. The image view then stays
            // disabled until something re-enables it, such as PopupDismissListener.
            popup.oO0O00O0(imageView, 2, 0)
            // 禁用点击
            imageView.isEnabled = false
        } else {
            // 打印日志
            val logger = Logger.createPrimary()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 12).toByte()
            logger.log(String(bs, CharsetConstants.DEFAULT))
            popup.ooOoO000()
        }
    }
}
