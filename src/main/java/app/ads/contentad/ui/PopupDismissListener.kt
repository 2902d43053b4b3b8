/*
 * On popup dismissal, logs a decoded message and re-enables the icon view 200 ms later. It pairs
 * with TogglePopupClickListener, which disables its image view after opening the popup.
 */
package app.ads.contentad.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.ads.contentad.screen.core.Logger
import shared.text.CharsetConstants

/**
 * Popup消失监听器 - 恢复按钮状态
 */
class PopupDismissListener(val iconView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // 打印日志
        val logger = Logger.createPrimary()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (97 xor bs[0].toInt()).toByte()
        logger.log(String(bs, CharsetConstants.DEFAULT))
        // 延迟200ms恢复按钮可点击状态
        iconView.postDelayed({ iconView.isEnabled = true }, 200)
    }
}
