/*
 * Logs an event when the popup is dismissed, then re-enables the anchor image after a delay.
 */
package app.lock.battery.charge

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.battery.charge.screen.LockStats

/** 弹窗关闭后延迟 200ms 恢复锚点按钮可点击 */
class DismissEnableListener(val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tracker = LockStats.instance.tracker()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (142 xor bytes[0].toInt()).toByte()
        tracker.track(String(bytes, Charsets.UTF_8))

        // This undoes the disable that PopupToggleListener applies when it opens the popup.
        imageView.postDelayed({ imageView.isEnabled = true }, 200L)
    }
}
