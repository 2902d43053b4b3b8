package app.wifi.connecting

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.framework.core.cache.session.SessionCache
import app.network.receiver.WifiNetwork
import app.testsupport.AppTestEnv
import app.wifi.data.WifiRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiConnectingDialogTest {

    private var savedCache: SessionCache? = null
    private lateinit var activity: FragmentActivity
    private val network = WifiNetwork("cafe", "aa:01", -50, false, false, "[WPA2-PSK]")

    @Before
    fun setUp() {
        AppTestEnv.start()
        savedCache = SessionCache.instance
        SessionCache.instance = SessionCache()
        // The connect events are app-wide and sticky: an earlier test's error would reach this dialog at once.
        app.network.receiver.NetworkMonitor.getInstance().networkLiveData.value =
            app.network.receiver.NetworkEvent(com.vellafen.sceneslib.manager.network.NetworkState.CONNECTING, false, 0, "")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        SessionCache.instance = savedCache
    }

    @Test
    fun d43_aConnectionToAnotherNetworkEndsAsAnAuthenticationError() {
        val dialog = WifiConnectingDialog.newInstance(network, "")
        dialog.show(activity.supportFragmentManager, "connecting")
        shadowOf(Looper.getMainLooper()).idle()
        val model = ConnectingViewModel(WifiRepository())
        runBlocking { VerifyConnectWifiCoroutine(model, network, dialog).run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, model.getItems()!!.single { it.type == 3 }.level)
    }
}
