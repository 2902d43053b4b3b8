/*
 * Runs a connection attempt and updates item levels around it. Before connecting, type 1 items
 * move to level 2. On success, types 1 and 2 move to level 3 and type 3 to level 2, and each
 * change is posted to itemStates by position. On failure, the connection is finished as
 * unsuccessful.
 */
package app.wifi.connecting

import app.network.receiver.WifiNetwork
import androidx.fragment.app.DialogFragment

internal class ConnectingLambda(
    private val viewModel: ConnectingViewModel,
    private val observer: WifiNetwork,
    private val ssid: String,
    private val item: DialogFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        // When getItems returns null, no levels change.
        viewModel.getItems()?.forEach {
            if (it.type == 1) {
                it.level = 2
                viewModel.itemStates.value = it.position
            }
        }
        // Item levels are updated according to the result of the connection attempt
        if (viewModel.repository.connectionManager.connect(observer, ssid)) {
            viewModel.getItems()?.forEach {
                when (it.type) {
                    1, 2 -> {
                        it.level = 3
                        it.level = 3
                        viewModel.itemStates.value = it.position
                    }
                    3 -> {
                        it.level = 2
                        viewModel.itemStates.value = it.position
                    }
                }
            }
        } else {
            // On failure, type 1 items keep the level 2 they were given before connecting.
            viewModel.connectFinish(item, false)
        }
    }

}
