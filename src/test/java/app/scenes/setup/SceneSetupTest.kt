package app.scenes.setup

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.android.controller.ActivityController
import androidx.lifecycle.ViewModelProvider
import app.home.viewmodel.BaseHomeViewModel
import app.network.receiver.NetworkMonitor
import app.permission.PermissionTipHelper
import app.testsupport.AppTestEnv
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import scenes.guide.SceneGuide

@RunWith(RobolectricTestRunner::class)
class SceneSetupTest {

    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity
    private var savedInfo: ConnectInfo? = null

    @Before
    fun setUp() {
        MMKV.initialize(AppTestEnv.start())
        savedInfo = NetworkMonitor.getInstance().connectInfo.value
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        // A null value would reach later observers, which take a connection.
        savedInfo?.let { NetworkMonitor.getInstance().connectInfo.value = it }
    }

    @Test
    fun c09_homeModelStopsWhileRegisteringItsFirstCardOnAHiddenColour() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        // The first card registered, PhoneSpeedScenes, parses a hidden colour ("") at PhoneSpeedScenes.kt:53.
        val registered = ScenesManager.getInstance().getScenesMap().size
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            ViewModelProvider(activity, HomeViewModelFactory()).get(BaseHomeViewModel::class.java)
        }
        assertEquals(registered, ScenesManager.getInstance().getScenesMap().size)
    }

    @Test
    fun c10_headerShowsTheConnectionAndItsActionOpensWifiSettingsWhileWifiIsOff() {
        val header = WifiHeaderFragment()
        val monitor = NetworkMonitor.getInstance()
        // Earlier tests may leave the app-wide connection at null, which no observer takes.
        monitor.connectInfo.value = ConnectInfo(ConnectInfo.NetworkType.UNKNOWN, "", "", "", "", 0)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, header).commitNow()
        val tip = header.requireView().findViewById<TextView>(R.id.tv_connected_tip)
        val name = header.requireView().findViewById<TextView>(R.id.tv_wifi_name)

        monitor.connectInfo.value = ConnectInfo(ConnectInfo.NetworkType.WIFI, "home-ap", "192.168.1.5", "72", "", 3)
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals("home-ap", name.text.toString())
        monitor.connectInfo.value = ConnectInfo(ConnectInfo.NetworkType.MOBILE_4G, "", "", "", "", 0)
        assertEquals(View.INVISIBLE, tip.visibility)

        // The Wi-Fi service name is hidden, so Wi-Fi counts as off: the action opens the Wi-Fi settings.
        header.requireView().findViewById<View>(R.id.tv_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun c09_aStoredTimeOverFourHoursAgoMakesTheCheckedRefreshRefreshTheScenes() {
        // Nothing has stored the time under its (hidden) key here, so it reads 0: long over four hours ago.
        @Suppress("UNCHECKED_CAST")
        val scenes = ScenesManager.getInstance().getScenesMap() as MutableMap<Int, SceneGuide>
        val saved = LinkedHashMap(scenes)
        var refreshed = false
        scenes.clear()
        scenes[1] = object : SceneGuide() {
            override fun onEvent(callback: (() -> Unit)?) { refreshed = true }
        }

        PermissionTipHelper.instance.refreshIfNeeded(true)
        scenes.clear()
        scenes.putAll(saved)

        assertTrue(refreshed)
    }
}
