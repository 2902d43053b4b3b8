/*
 * Copies each observed Float to the progress bar, truncated, so 42.9 becomes 42.
 */
package app.wifi.connecting

import androidx.lifecycle.Observer

class ProgressObserver<T>(val dialog: WifiConnectingDialog) : Observer<T> {
    override fun onChanged(t: T) {
        dialog.binding.progressBar.progress = (t as Float).toInt()
    }
}
