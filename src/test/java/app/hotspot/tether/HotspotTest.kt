/*
 * Exercises the hotspot code under Robolectric: it configures and closes the Hotspot controller,
 * and it closes hotspot sharing through WifiRepository when none is running. AppTestEnv.start()
 * runs before each test.
 */
package app.hotspot.tether

import app.testsupport.AppTestEnv
import app.wifi.data.WifiRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotspotTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    // The device gives no local-only hotspot, so the controller keeps the config and reports the access point off.
    @Test
    fun b38_hotspotReportsOffWhenTheDeviceStartsNone() {
        val config = Hotspot.HotspotConfig("ap", "password1")
        assertEquals(config, Hotspot.controller.configure(config))
        // apState is 0 both before and after close(), so closing leaves the reported state
        // unchanged.
        assertEquals(0, Hotspot.apState)
        Hotspot.controller.close()
        assertEquals(0, Hotspot.apState)
    }

    @Test
    fun d45_closingAnIdleHotspotSucceedsAtOnce() {
        // runBlocking waits for the suspend call, and the test needs it to return true with no
        // hotspot started.
        assertTrue(runBlocking { WifiRepository().closeHotSharing() })
    }
}
