package app.wifi.data

import app.network.receiver.WifiNetwork

// The connected network first, then saved ones, then the strongest signal.
object ComparisonUtil : Comparator<WifiNetwork> {
    override fun compare(a: WifiNetwork, b: WifiNetwork): Int =
        compareValuesBy(b, a, { it.connected }, { it.saved }, { it.rssi })
}
