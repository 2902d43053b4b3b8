/*
 * A click listener that calls the given action with its stored network, whichever view was
 * clicked.
 */
package app.home.dialog

import android.view.View
import app.network.receiver.WifiNetwork

class ClickActionListener(val action: (WifiNetwork) -> Unit, val network: WifiNetwork) : View.OnClickListener {
    override fun onClick(v: View?) = action(network)
}
