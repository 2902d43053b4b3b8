/*
 * Waits five seconds, writes a debug entry to the probe log, then cancels the view model's
 * download manager.
 */
package app.scenes.networktest

import app.net.probe.ProbeLog
import kotlinx.coroutines.delay

/**
 * Coroutine for handling network test download timeout.
 */
class NetworkDownloadTimeoutCoroutine(private val viewModel: NetworkTestViewModel) {

    suspend operator fun invoke(): Unit? {
        delay(5000)
        ProbeLog.debug(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 90),
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 64)
        )
        // Returns null without cancelling anything when no download manager is set.
        return viewModel.downloadManager?.cancel()
    }
}
