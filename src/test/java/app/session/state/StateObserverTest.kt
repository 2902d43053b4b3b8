/*
 * Checks that setting SessionManager.session reaches the app's config observer, which writes the
 * msg config into NavigationConfig and the font size into LayoutCustomizer. The navigation fields
 * are saved when the test instance is built and restored after each test, and the font scale is
 * reset, since both objects are shared. Results arrive asynchronously, so each test waits with
 * AppTestEnv.awaitTrue before reading them.
 */
package app.session.state

import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.auth.session.bean.MsgConfig
import app.testsupport.AppTestEnv
import app.ui.navigation.NavigationConfig
import lib.ui.layout.custom.LayoutCustomizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateObserverTest {
    private val nav = NavigationConfig.instance
    /**
     * Captured at construction, before any test changes them.
     */
    private val saved = Triple(nav.active, nav.version, nav.maxRetries)

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @After
    fun tearDown() {
        // Clears the session so the next test starts without one.
        SessionManager.session = null
        nav.active = saved.first
        nav.version = saved.second
        nav.maxRetries = saved.third
        LayoutCustomizer.instance.fontScale.switchInitialized(LayoutCustomizer.NORMAL)
    }

    @Test
    fun c55_theOnlineMsgConfigSetsTheNewsAdsTheFontAndTheAppIdentity() {
        // The app observes the config at start (AdModule -> AppInitializer -> RemoteConfig).
        assertTrue(Session.instance.started.get())

        SessionManager.session = OnlineConfigBean().apply {
            msgCfg = MsgConfig().apply {
                sdkType = "cpu"
                appId = "feed-1"
                isUseNewsAd = true
                newsFirstAd = 4
                newsAdInterval = 6
                newsFont = 2
            }
        }

        // newsFirstAd and newsAdInterval must come back as nav.version and nav.maxRetries, and
        // newsFont 2 as LARGE.
        assertTrue(AppTestEnv.awaitTrue { nav.active })
        assertEquals(4, nav.version)
        assertEquals(6, nav.maxRetries)
        assertEquals(LayoutCustomizer.LARGE, LayoutCustomizer.instance.fontScale.value)
        // The current entry carries sdkType as its key. Its title and description are not taken
        // from the config's appId.
        val entry = nav.backStack.currentValue()!!.data!!
        assertEquals("cpu", entry.key)
        assertEquals("test-key", entry.title)
        assertEquals("test-channel", entry.description)
    }

    @Test
    fun c55_withoutAMsgConfigTheNavigationKeepsItsValuesAndUnknownFontsAreNormal() {
        // Setting active to false first lets the test show that a config without msgCfg leaves it
        // unchanged.
        nav.active = false
        SessionManager.session = OnlineConfigBean()
        // An entry titled test-key shows the config was handled even without msgCfg.
        assertTrue(AppTestEnv.awaitTrue { nav.backStack.currentValue()?.data?.title == "test-key" })
        assertEquals(false, nav.active)

        // A newsFont of 7 is not a known size and must give NORMAL.
        SessionManager.session = OnlineConfigBean().apply { msgCfg = MsgConfig().apply { newsFont = 7 } }
        assertTrue(AppTestEnv.awaitTrue { LayoutCustomizer.instance.fontScale.initialized })
        assertEquals(LayoutCustomizer.NORMAL, LayoutCustomizer.instance.fontScale.value)
    }
}
