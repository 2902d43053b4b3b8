/*
 * Calls notifyDataSetChanged on the shared view model for each observed value, but a value that is
 * not an Int fails the cast first.
 */
package app.wifi.connecting

import androidx.lifecycle.Observer

internal class ListRefreshObserver<T>(
    private val dialog: WifiConnectingDialog
) : Observer<T> {
    override fun onChanged(p0: T) {
        p0 as Int
        dialog.sharedViewModel.notifyDataSetChanged()
    }

}
