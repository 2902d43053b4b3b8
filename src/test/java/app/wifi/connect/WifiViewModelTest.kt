/*
 * Checks WifiViewModel's actions and its list, using a fresh WifiRepository for each test after
 * AppTestEnv starts. Action codes arrive in UpdateConfig: 1009 must start an activity, and 1005
 * with no network must only show a toast. An empty scan while location is not allowed yields only
 * the location-permission row. VerifyWifiJob must show one toast with its result.
 */
package app.wifi.connect

import androidx.fragment.app.FragmentActivity
import app.model2.UpdateConfig
import app.testsupport.AppTestEnv
import app.wifi.data.WifiRepository
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WifiViewModelTest {

    private lateinit var model: WifiViewModel

    @Before
    fun setUp() {
        AppTestEnv.start()
        model = WifiViewModel(WifiRepository())
    }

    @Test
    fun d38_settingsActionOpensSystemWifiSettings() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // onFunctionClick returns true for 1009. The test only checks that some activity was
        // started.
        assertTrue(model.onFunctionClick(activity, UpdateConfig(1009)))
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun d38_hotspotInfoWithoutNetworkOnlyTellsTheUser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With a null network the action is still handled, returning true, and a single toast is
        // its only checked effect.
        assertTrue(model.handleAction(activity, UpdateConfig(1005), null))
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun d38_listShowsThePermissionStateWhileLocationIsNotAllowed() {
        // The location permission's name is hidden (""), so the permission never counts as granted.
        var shown: List<Any>? = null
        model.wifiList.observeForever { shown = it }
        model.updateScanResults(emptyList())
        // Idling runs any value posted to the main thread before shown is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(WifiState.TYPE_LOCATION_PERMISSION), shown)
    }

    @Test
    fun d39_verifyJobToastsTheCheckResult() {
        // runBlocking waits for the suspend job to finish before the toast count is read.
        runBlocking { VerifyWifiJob(model, app.network.receiver.WifiNetwork("cafe", "aa:01", -50, false, false, "[WPA2]"))() }
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
