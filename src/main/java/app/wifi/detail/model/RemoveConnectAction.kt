/*
 * Removes the network through the repository and signals finish only when the removal succeeds.
 */
package app.wifi.detail.model

import app.network.receiver.WifiNetwork

suspend fun WifiDetailViewModel.removeConnectAction(request:WifiNetwork) {
    if (repository.wifiComponent.removeConnect(request)) {
        finishEvent.value = true
    }
}
