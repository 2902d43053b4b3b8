// Stand-in for the ad SDK's config manager (under the app's own package name): no config is fetched, the buy channel is unknown.
package app.core.kit.base.config

import java.util.concurrent.CopyOnWriteArrayList

class ConfigManager private constructor() {

    interface BuyChannelListener {
        fun onBuyChannel(buyChannel: String, buyChannel2: String)
    }

    val listeners = CopyOnWriteArrayList<Any>()

    var adConfig: Any? = null

    var mmConfig: Any? = null

    fun requestBuyChannel(listener: BuyChannelListener) {
        listener.onBuyChannel("", "")
    }

    companion object {
        private val instance = ConfigManager()

        @JvmStatic
        fun getInstance(): ConfigManager = instance
    }
}
