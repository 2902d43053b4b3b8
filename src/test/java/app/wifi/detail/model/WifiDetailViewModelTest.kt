/*
 * Checks the detail rows WifiDetailViewModel publishes in liveData for a given network. Each row
 * has a type and a value. Both networks here give row types 1, 2 and 3, with the network name in
 * the first row.
 */
package app.wifi.detail.model

import app.network.receiver.WifiNetwork
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiDetailViewModelTest {

    private lateinit var viewModel: WifiDetailViewModel

    @Before
    fun setUp() {
        AppTestEnv.start()
        viewModel = WifiDetailViewModelFactory().create(WifiDetailViewModel::class.java)
    }

    @Test
    fun d44_detailsOfAnUnsavedNetworkListNameSignalAndSecurity() {
        runBlocking {
            // runBlocking waits for the suspend loader, so liveData is set before it is read.
            viewModel.loadWifiDetailsAction(WifiNetwork("home", "aa:01", -50, false, false, "[WPA2-PSK-CCMP]"))
        }
        val rows = viewModel.liveData.value!!
        // Three rows typed 1, 2 and 3, in that order; row 0 carries the name.
        assertEquals(listOf(1, 2, 3), rows.map { it.type })
        assertEquals("home", rows[0].value)
    }

    // Address rows belong only to the network that is connected; the device here is connected to none.
    @Test
    fun d44_savedNetworkThatIsNotConnectedGetsNoAddressRows() {
        runBlocking {
            viewModel.loadWifiDetailsAction(WifiNetwork("office", "aa:02", -95, true, false, ""))
        }
        assertEquals(listOf(1, 2, 3), viewModel.liveData.value!!.map { it.type })
    }
}
