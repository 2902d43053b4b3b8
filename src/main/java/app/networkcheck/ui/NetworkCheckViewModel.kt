/*
 * Holds the network-check screen's state. At construction it reads the current network from
 * NetworkMonitor once and publishes the result in networkState as a tagged value. waitAdLoadEnd
 * suspends until AdLoadingObserver sets adLoaded or the timeout passes.
 */
package app.networkcheck.ui

import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.model2.NamePair
import app.model3.TaggedValue
import app.network.receiver.NetworkMonitor
import app.ui.base.binding.BaseViewModel
import app.repository.NetworkCheckRepository

class NetworkCheckViewModel(val repository: NetworkCheckRepository) : BaseViewModel() {

    val sceneItems = androidx.lifecycle.MutableLiveData<List<NamePair>>()

    val networkState = androidx.lifecycle.MutableLiveData<TaggedValue<ConnectInfo>>()

    /**
     * Only ever set to true here. Once it is true, later calls to waitAdLoadEnd return true on
     * their first check.
     */
    var adLoaded = false

    init {
        val state = NetworkMonitor.getInstance().currentNetwork()
        // Tag 0 carries the Wi-Fi connection info, tag 1 only a message
        val value: TaggedValue<ConnectInfo> = if (state != null) {
            if (state.networkType == ConnectInfo.NetworkType.WIFI) {
                TaggedValue(
                    0,
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 214),
                    state
                )
            } else {
                TaggedValue(1, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 73))
            }
        } else {
            // Having no current network at all also yields tag 1.
            TaggedValue(1, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 250))
        }
        // setValue must run on the main thread, so the view model has to be created there.
        networkState.setValue(value)
    }

    // Polls every 100 ms until the ad has loaded; false when the timeout passes first
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        // With a timeout of 250 and adLoaded turning true at 150 ms, the check at about 200 ms
        // returns true. Otherwise the null from withTimeoutOrNull becomes false.
        return withTimeoutOrNull(timeout) {
            while (!adLoaded) {
                delay(100)
            }
            true
        } ?: false
    }

    companion object {
        init {
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 57)
        }
    }
}
