/*
 * Fills in the close-news item of a popup and reacts to a tap on it. The tap logs an event, closes
 * the popup, then asks for confirmation in an alert dialog. The confirm button passes the host
 * fragment to FinishOnClickListener, and the cancel button uses NoOpDialogClickListener.
 */
package app.lock.battery.charge

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.xuandroidaar.xrnctspark.R
import app.lock.battery.charge.screen.LockStats
import app.security.text.codec.impl.StringDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup

/**
 * 弹窗中“关闭资讯”项的初始化，点击后弹出确认对话框
 */
class CloseNewsPopupInitializer(val host: BatteryChargeFragment) : EasyPopup.oOO0o0O {
    override fun oOO0o0O(view: View, popup: EasyPopup) {
        // The cast throws if the popup layout has no view with this id, or if that view is not a
        // TextView.
        val closeNews = view.findViewById<View>(R.id.pw_item_close_news) as TextView
        closeNews.text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 219)

        closeNews.setOnClickListener {
            val tracker = LockStats.instance.tracker()
            val bytes = byteArrayOf()
            // The loop walks from the last byte down, so each byte is XORed with its predecessor
            // before that predecessor changes. After the loop only the first byte takes the fixed
            // key, and the result is read as UTF-8.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (138 xor bytes[0].toInt()).toByte()
            tracker.track(String(bytes, Charsets.UTF_8))

            popup.ooOoO000()

            val dialog = AlertDialog.Builder(host.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringDecoder.decode(byteArrayOf(), 146))
                .setMessage(StringDecoder.decode(byteArrayOf(), 75))
                .setPositiveButton(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 11), FinishOnClickListener(host))
                .setNegativeButton(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 151), NoOpDialogClickListener).create()
            // AlertDialog creates its buttons only when shown, so their text colour can only be
            // set after show().
            dialog.show()

            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.BLACK)
        }
    }
}
