/*
 * Shows the password dialog for a network, with the dialog's class name as the fragment tag. A
 * null network shows nothing.
 */
package app.home.dialog

import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiNetwork
import app.wifi.dialog.WifiPasswordDialog

object DialogLauncher {
    fun showSheet(activity: FragmentActivity, network: WifiNetwork?) {
        if (network == null) return
        WifiPasswordDialog.create(network).show(activity.supportFragmentManager, WifiPasswordDialog::class.java.name)
    }
}
