package app.permission.dialog

import android.view.View
import app.cache.store2.AnalyticsTracker
import app.kv.strings.StringDecoder as SceneStringDecoder

internal class ConfirmClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        AnalyticsTracker.logEventWithParam(
            eventName = fragment.permission!!,
            paramName = SceneStringDecoder.decodeString(byteArrayOf(), 102)
        )

        fragment.dismiss()
    }
}
