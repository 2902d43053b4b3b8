/*
 * Toggles an EasyPopup from taps on an image. When ooOO000o() returns false, it logs an event,
 * anchors the popup at the image and disables the image. Otherwise it logs a different event and
 * calls ooOoO000().
 */
package app.lock.battery.charge

import android.view.View
import android.widget.ImageView
import app.lock.battery.charge.screen.LockStats
import com.tz.gg.zz.lock.v.popup.EasyPopup

/** 点击切换弹窗的显示与关闭 */
class PopupToggleListener(
    val popup: EasyPopup,
    val view: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!popup.ooOO000o()) {
            val tracker = LockStats.instance.tracker()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Each branch uses its own key on the first byte, so the two branches log different
            // event names.
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 133).toByte()
            tracker.track(String(bytes, Charsets.UTF_8))

            popup.oO0O00O0(view, 2, 0)

            // A disabled view ignores clicks. DismissEnableListener enables the image again 200 ms
            // after the popup closes.
            view.isEnabled = false
        } else {
            val tracker = LockStats.instance.tracker()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 184).toByte()
            tracker.track(String(bytes, Charsets.UTF_8))

            popup.ooOoO000()
        }
    }
}
