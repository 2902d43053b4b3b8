/*
 * Click callback for a WifiPasswordDialog view: it broadcasts an event built from a decoded
 * string, then dismisses the dialog.
 */
package app.wifi.dialog

import android.view.View
import app.cache.debug.EventBroadcaster
import app.ui.util.ByteStringDecoder
import kotlin.jvm.internal.Lambda

class ClickDismissHandler(@JvmField val dialog: WifiPasswordDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        EventBroadcaster.sendEvent(ByteStringDecoder.decode(byteArrayOf(), 97))
        // The event is sent first, so it goes out while the dialog is still showing.
        dialog.dismiss()
        return Unit
    }
}
