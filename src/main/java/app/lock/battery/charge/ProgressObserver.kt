/*
 * Shows the battery charge percentage on the host fragment's cached views, setting the text and
 * the animation frame together. A percent of zero or less changes nothing.
 */
package app.lock.battery.charge

import android.view.View
import androidx.lifecycle.Observer
import app.battery.monitor.BatteryProgress

class ProgressObserver<T>(val host: BatteryChargeFragment) : Observer<@kotlin.ParameterName(name = "batteryProgress") BatteryProgress> {
    override fun onChanged(batteryProgress: BatteryProgress) {
        batteryProgress!!
        val percent = batteryProgress.percent
        if (percent > 0) {
            // viewCache must be set before progress arrives, or the !! throws.
            host.viewCache!!.apply {
                percentText.text = (percent.toString() + "%")
                percentText.visibility = View.VISIBLE
                // Scale the percentage onto the animation's frames, never below frame 1
                animationView.frame = (percent * 58 / 100).coerceAtLeast(1)
                animationView.visibility = View.VISIBLE
            }
        }
    }
}
