/*
 * Handles the dialog's positive button by opening the app's system details screen, logging an
 * analytics event and then dismissing the dialog.
 */
package app.permission.dialog

import android.view.View
import app.cache.store2.AnalyticsTracker
import app.net.util.DeviceSettings
import app.support.text.codec.bytes.SceneStringDecoder

internal class ApproveClickListener(private val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        DeviceSettings.openAppDetails()

        // The event name is the fragment's permission, and the `!!` throws if `show` stored a null
        // permission.
        AnalyticsTracker.logEventWithParam(
            eventName = fragment.permission!!,
            paramName = SceneStringDecoder.decodeString(byteArrayOf(), 191)
        )

        fragment.dismiss()
    }
}
