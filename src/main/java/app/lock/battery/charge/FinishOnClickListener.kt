/*
 * Handles a press on any dialog button for the host fragment: it calls updateTimestamp(false) on
 * ScreenLockManager.Instance, sends a tracking call, then finishes the fragment's activity if it
 * still has one.
 */
package app.lock.battery.charge

import android.content.DialogInterface
import app.ads.template.AdTmplImageTextBinding
import app.common.text.EncodedText
import app.lock.watcher.ScreenLockManager

class FinishOnClickListener(val host: BatteryChargeFragment) : DialogInterface.OnClickListener {

    /**
     * Handle the finish event
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ScreenLockManager.Instance
            .updateTimestamp(false)
        AdTmplImageTextBinding.track(host, EncodedText.decode(byteArrayOf(), 78))
        host.activity
            ?.apply {
                finish()
                // Zero for both resources turns off the closing animation.
                overridePendingTransition(0,0)
            }
    }
}
