/*
 * Drives the channel popup from a power-connected broadcast through the event bus to a recorded
 * ChannelSdk launch. It also checks that `preload` refuses when the config is missing, switched
 * off or empty. ChannelSdk's launch list, the bus timer, the battery state and the session are all
 * shared statics. setUp and tearDown reset them so that `single()` and the empty checks see only
 * the current test's effects.
 */
package app.ads.sdk.channel.source.fetch

import android.content.Intent
import app.ads.policy.EventBus
import app.ads.sdk.channel.source.AdScene
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.battery.monitor.BatteryMonitor
import app.navigation.router.EventQueue
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInfoListTest {
    /**
     * A fresh channel instance, used for its type and for direct `preload` calls; the bus's own
     * registered handler is a separate object.
     */
    private val channel = AppInfoList()

    @Before
    fun setUp() {
        AppTestEnv.start()
        resetBusTimer()
        // Leftover launches from other tests would break the `single()` and `isEmpty()` assertions
        // below.
        ChannelSdk.loader.launches.clear()
    }

    @After
    fun tearDown() {
        // The first test leaves the state at 1 after plug-in; this restores it to 0.
        BatteryMonitor.current.state = 0
        SessionManager.session = null
        resetBusTimer()
    }

    // The bus ignores triggers within 3 s of the last one it handled; each test starts with a fresh timer.
    private fun resetBusTimer() {
        val timer = EventBus::class.java.getDeclaredField("timer\$delegate").apply { isAccessible = true }
            .get(EventBus.instance) as Lazy<*>
        EventQueue::class.java.getDeclaredField("lastStop").apply { isAccessible = true }.setLong(timer.value, -1L)
    }

    /**
     * Builds a config whose switch is `enabled`, with two channels: "a" with second argument 0 and
     * "b" with 5. The launch test expects "b" to be the one picked.
     */
    private fun config(enabled: Boolean) = OnlineConfigBean().apply {
        chnCfg = OnlineConfigBean.ChannelConfig(enabled, mutableListOf(OnlineConfigBean.ConfigBean("a", 0), OnlineConfigBean.ConfigBean("b", 5)))
    }

    @Test
    fun a21_chargingStartsTheChannelPopupWithTheWeightedChannel() {
        // The app registers its channel with the bus at start (AdModule -> AppInitializer -> RemoteConfig).
        val registered = EventBus.instance.findHandler(channel.getType())
        // The handler found for this channel's type must already be an AppInfoList, registered
        // during app start.
        assertTrue(registered is AppInfoList)
        SessionManager.session = config(true)

        // What the battery receiver does with a plug-in broadcast.
        BatteryMonitor.update(Intent(Intent.ACTION_POWER_CONNECTED))

        // The bus hands the trigger on asynchronously, so the test waits until a launch appears.
        assertTrue(AppTestEnv.awaitTrue { ChannelSdk.loader.launches.isNotEmpty() })
        val launch = ChannelSdk.loader.launches.single()
        assertEquals("b", (launch.channel as OnlineConfigBean.ConfigBean).id)
        // The plug-in broadcast moves the battery state from 0 to 1.
        assertEquals(1, BatteryMonitor.current.state)
    }

    @Test
    fun a21_noConfigOrChannelsSwitchedOffLaunchNothing() = runBlocking {
        // A scene of the channel's own type, as the bus would pass it.
        val scene = AdScene(channel.getType(), BatteryMonitor.ActivityModelHolder())
        SessionManager.session = null
        // Three configs are tried in turn: no session, channels switched off, and channels
        // switched on with an empty list. `preload` returns false for every one.
        assertFalse(channel.preload(scene))
        SessionManager.session = config(false)
        assertFalse(channel.preload(scene))
        SessionManager.session = OnlineConfigBean().apply { chnCfg = OnlineConfigBean.ChannelConfig(true, mutableListOf()) }
        assertFalse(channel.preload(scene))
        // None of the three refusals reaches the loader.
        assertTrue(ChannelSdk.loader.launches.isEmpty())
    }
}
