/*
 * Tests how NetworkStateReceiver turns broadcasts and Wi-Fi state codes into NetworkMonitor
 * states, and that the monitor registers the receiver only once. NetworkMonitor is one shared
 * instance, so its LiveData values carry over between calls and between tests. The static
 * registered flag guards registration and is reset before the registration test.
 */
package app.network.receiver

import android.content.Intent
import android.net.wifi.WifiManager
import app.testsupport.AppTestEnv
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkStateReceiverTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    // The actions and extra keys are hidden strings, so each is "": the first branch (Wi-Fi state) takes the intent.
    @Test
    fun c36_wifiStateBroadcastReachesTheMonitor() {
        val intent = Intent("").putExtra("", WifiManager.WIFI_STATE_DISABLED)
        NetworkStateReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
        // WIFI_STATE_DISABLED maps to TYPE_WIFI_DISABLED.
        assertEquals(WifiState.TYPE_WIFI_DISABLED, NetworkMonitor.getInstance().stateLiveData.value)
    }

    @Test
    fun c36_wifiStatesMapToTheMonitorStates() {
        val receiver = NetworkStateReceiver()
        receiver.onWifiStateChanged(WifiManager.WIFI_STATE_ENABLED)
        assertEquals(WifiState.TYPE_WIFI_ENABLED, NetworkMonitor.getInstance().stateLiveData.value)
        // A code that is not one of the WifiManager state constants maps to TYPE_WIFI_UNKNOWN.
        receiver.onWifiStateChanged(12345)
        assertEquals(WifiState.TYPE_WIFI_UNKNOWN, NetworkMonitor.getInstance().stateLiveData.value)
    }

    @Test
    fun c36_intentWithoutActionIsIgnored() {
        // Seeds a known value so the test can tell that the intent without an action left it
        // unchanged.
        NetworkMonitor.getInstance().stateLiveData.value = WifiState.TYPE_WIFI_ENABLING
        NetworkStateReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent())
        assertEquals(WifiState.TYPE_WIFI_ENABLING, NetworkMonitor.getInstance().stateLiveData.value)
    }

    @Test
    fun c36_monitorRegistersTheReceiverOnce() {
        // Clears the shared flag so a registration from an earlier test does not block this one.
        NetworkStateReceiver.registered.set(false)
        val monitor = NetworkMonitor.getInstance()
        monitor.startListening(RuntimeEnvironment.getApplication())
        // The second call finds the flag already set and registers nothing more.
        monitor.startListening(RuntimeEnvironment.getApplication())
        val receivers = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .filter { it.broadcastReceiver is NetworkStateReceiver }
        assertEquals(1, receivers.size)
        monitor.updateState(NetworkState.ERROR_AUTHENTICATING, true, 1, "")
        // networkLiveData is updated asynchronously, so the test waits until it holds a value.
        AppTestEnv.awaitTrue { monitor.networkLiveData.value != null }
        // The posted state has ordinal 4.
        assertEquals(4, monitor.networkLiveData.value!!.state.ordinal)
        // The flag stayed true after registration, so compareAndSet(false, true) fails.
        assertFalse(NetworkStateReceiver.registered.compareAndSet(false, true))
    }
}
