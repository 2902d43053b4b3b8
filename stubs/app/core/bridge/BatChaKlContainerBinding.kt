// Stand-in for the ad SDK's event bridge (under the app's own package name): it holds the listener; nothing is sent.
package app.core.bridge

class BatChaKlContainerBinding private constructor() {

    interface Listener {
        fun onEvent()
    }

    var listener: Listener? = null

    companion object {
        private val instance = BatChaKlContainerBinding()

        @JvmStatic
        fun getInstance(): BatChaKlContainerBinding = instance
    }
}
