/*
 * Observes progress events and, for positive progress, shows the percentage text and moves the
 * host's progress animation to the matching frame. Zero or negative progress leaves both views as
 * they were.
 */
package app.ads.contentad.ui

import android.view.View
import app.battery.monitor.ProgressEvent
import app.ui.databinding.AdProgressBinding
import androidx.lifecycle.Observer
import kotlin.math.max

class ProgressObserver<T : Any> constructor(
    val host: EmptyScreenFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as ProgressEvent
        val progress = event.progress
        if (progress > 0) {
            // viewCache must hold an AdProgressBinding, otherwise this cast throws.
            val progressText = (host.viewCache as AdProgressBinding).progressText
            progressText.text = "$progress%"
            progressText.visibility = View.VISIBLE

            val progressView = (host.viewCache as AdProgressBinding).progressView
            // Map 0..100 percent onto the animation's 58 frames, never below the first one
            progressView.setFrame(max(progress * 58 / 100, 1))
            progressView.visibility = View.VISIBLE
        }
    }
}
