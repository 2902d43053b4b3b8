/*
 * Feeds Robolectric's shadow WifiManager with scan results. It checks that
 * NetworkDataImpl.getWifiInfoList sorts networks strongest first, keeps one entry per name and
 * drops unnamed ones, and that getConnectInfo reads as not connected with an empty IP. setUp
 * fetches the WifiManager after the app starts.
 */
package app.data.source.impl

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.testsupport.AppTestEnv
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiDataImplTest {

    private lateinit var wifi: WifiManager

    @Before
    fun setUp() {
        AppTestEnv.start()
        wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * Builds a ScanResult directly, and caps defaults to a WPA2 capability string so each network
     * reads as secured.
     */
    private fun scan(ssid: String, bssid: String, level: Int, caps: String = "[WPA2-PSK-CCMP]") = ScanResult().apply {
        SSID = ssid
        BSSID = bssid
        this.level = level
        capabilities = caps
    }

    @Test
    fun b02_nearbyNetworksComeStrongestFirstOncePerName() {
        shadowOf(wifi).setScanResults(
            listOf(scan("cafe", "aa:01", -80), scan("home", "aa:02", -40), scan("cafe", "aa:03", -60), scan("", "aa:04", -30))
        )
        val list = runBlocking { NetworkDataImpl().getWifiInfoList() }!!
        assertEquals(listOf("home", "cafe"), list.map { it.ssid })
        assertEquals(listOf("aa:02", "aa:03"), list.map { it.bssid })
        assertEquals(1, list[0].getSignalLevel())
    }

    @Test
    fun b02_noScanResultsGiveAnEmptyList() {
        shadowOf(wifi).setScanResults(emptyList())
        // The !! shows that an empty scan still gives a list that is not null.
        assertEquals(0, runBlocking { NetworkDataImpl().getWifiInfoList() }!!.size)
    }

    // The connectivity service's name is a hidden string (""), so the connection always reads as "not connected".
    @Test
    fun b01_connectInfoReadsNotConnectedWhileTheServiceNameIsHidden() {
        val info = runBlocking { NetworkDataImpl().getConnectInfo() }
        assertEquals(ConnectInfo.NetworkType.NOT_CONNECTED, info.networkType)
        assertEquals("", info.ip)
    }
}
