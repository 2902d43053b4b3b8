/*
 * Click handler for the ad dialog's close button: if the dialog's arguments allow cancelling, it
 * reports result -2 and then dismisses; otherwise the click is only logged.
 */
package app.ad.dialog

import android.view.View
import app.core.util.ReportLogger
import app.common.text.codec.xor.StringDecoder

class DismissClickListener(private val fragment: AdDialogFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        ReportLogger.logInfo(StringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 16))
        if (fragment.getArgs().cancelable) {
            fragment.deliverResult(-2)
            fragment.dismissAllowingStateLoss()
        }
    }
}
