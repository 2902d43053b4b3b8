/*
 * Publishes network data as LiveData. updateState posts each state change as a NetworkEvent, and
 * refresh reads the Wi-Fi connection info in a background coroutine and posts it to connectInfo.
 * start registers a broadcast receiver for Wi-Fi and connectivity changes, then refreshes. Every
 * update uses postValue, so it may come from any thread and reaches observers on the main thread.
 */
package app.network.receiver

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import app.context2.ContextUtils
import app.core.AppScope
import app.data.source.impl.WifiDataImpl
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Holds the current connection, Wi-Fi state and connect events fed by [NetworkStateReceiver]. */
class NetworkMonitor {
    val stateLiveData = MutableLiveData<WifiState>()
    val networkLiveData = MutableLiveData<NetworkEvent>()
    val connectInfo = MutableLiveData<ConnectInfo>()
    /**
     * SupervisorJob stops one failed refresh from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + AppScope.background)

    fun updateState(state: NetworkState, isWifi: Boolean, error: Int, message: String) {
        networkLiveData.postValue(NetworkEvent(state, isWifi, error, message))
    }

    fun refresh() {
        scope.launch { connectInfo.postValue(WifiDataImpl.getInstance().getConnectInfo()) }
    }

    fun onConnected() = refresh()

    /**
     * Reads the last delivered value, so it stays null until a refresh has arrived, and a value
     * that was just posted may not be visible yet.
     */
    fun currentNetwork(): ConnectInfo? = connectInfo.value

    fun startListening(context: Context = ContextUtils.getAppContext()) {
        // The atomic flag on NetworkStateReceiver lets only the first call register a receiver;
        // later calls from any instance do nothing.
        if (NetworkStateReceiver.registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            context.registerReceiver(NetworkStateReceiver(), filter)
        }
    }

    fun start() {
        startListening()
        refresh()
    }

    companion object {
        @get:JvmName("lazyInstance")
        val instance: NetworkMonitor by lazy { NetworkMonitor() }

        @JvmStatic
        fun getInstance(): NetworkMonitor = instance
    }
}
