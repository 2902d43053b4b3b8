/*
 * Handles the dialog's negative button by logging an analytics event named after the fragment's
 * permission and dismissing the dialog, without opening any settings screen.
 */
package app.permission.dialog

import android.view.View
import app.cache.store2.AnalyticsTracker
import app.support.text.codec.bytes.SceneStringDecoder

internal class ConfirmClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        AnalyticsTracker.logEventWithParam(
            eventName = fragment.permission!!,
            paramName = SceneStringDecoder.decodeString(byteArrayOf(), 102)
        )

        fragment.dismiss()
    }
}
