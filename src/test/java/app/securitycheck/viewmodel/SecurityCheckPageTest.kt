package app.securitycheck.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.model3.ResultCallback
import app.network.receiver.NetworkMonitor
import app.scene.dialog.SceneCardFragment
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SecurityCheckPageTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        NetworkMonitor.instance.connectInfo.value = null
    }

    private fun connectTo(ssid: String, capabilities: String, internet: Boolean) {
        NetworkMonitor.instance.connectInfo.value = ConnectInfo(ConnectInfo.NetworkType.WIFI, ssid, "192.168.1.5", "72", "", 3)
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(listOf(ScanResult().apply {
            SSID = ssid
            this.capabilities = capabilities
        }))
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)
    }

    // Runs the page's three steps and returns how many failed.
    private fun runChecks(): Int {
        val model = SecurityCheckViewModelFactory().create(ActivityModel::class.java)
        runBlocking { model.startCheck().items!!.forEach { it.action() } }
        assertEquals(100f, model.progress.value)
        return model.countdown.value ?: 0
    }

    @Test
    fun c17_securityCardOpensTheCheckPageWithItsCallback() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val callback = ResultCallback<Boolean> { }

        SceneCardFragment().showPermissionDialog(host, host.findViewById<ViewGroup>(android.R.id.content), callback)
        // The hint colour is hidden (""): the page's initView stops there (SecurityCheckFragment.kt:74).
        runCatching { shadowOf(Looper.getMainLooper()).idle() }

        val page = host.supportFragmentManager.fragments.single() as SecurityCheckFragment
        assertSame(callback, page.resultCallback)
    }

    @Test
    fun anOpenWifiOrALostConnectionCountsAsARisk() {
        connectTo("Home", "[WPA2-PSK-CCMP][ESS]", internet = true)
        val secure = runChecks()

        connectTo("Cafe", "[ESS]", internet = true)
        assertEquals(secure + 1, runChecks())

        connectTo("Home", "[WPA2-PSK-CCMP][ESS]", internet = false)
        assertEquals(secure + 1, runChecks())
    }
}
