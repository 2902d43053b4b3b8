package app.main

import ad.codes.naming.AdConfig
import ad.codes.naming.TabInfo
import android.content.Intent
import android.os.Looper
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.auth.session.bean.SplashConfig
import app.kits.core.base.remote.RemoteSwitch
import app.settings.core.tabs.service.TabSettingsService
import app.sidebar.items.Type200TabItem
import app.sidebar.items.ChatTabItem
import app.ui.model.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun c01_mainScreenShowsTheConfiguredTabsAndSwitchesOnTap() {
        TabSettingsService.get().update(
            """{"tabs":[{"type":102,"name":"News"},{"type":600,"name":"Video"},{"type":1500,"name":"Me"}],"defaultIndex":600}"""
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = main.findViewById<TabLayout>(R.id.sq)
        assertEquals(listOf("News", "Video", "Me"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)

        tabs.getTabAt(2)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tabs.selectedTabPosition)
        assertEquals(1500, (tabs.getTabAt(2)!!.tag as TabItem).type)
    }

    private fun start(settings: String?): MainActivity {
        if (settings != null) TabSettingsService.get().update(settings)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun titles(main: MainActivity) = main.findViewById<TabLayout>(R.id.sq).let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun reviewModeHidesTheTabsMarkedForReviewAndUsesTheReviewDefault() {
        RemoteSwitch.setReviewMode(true)
        try {
            val main = start(
                """{"tabs":[{"type":102,"name":"News"},{"type":600,"name":"Video","reviewFlag":1},""" +
                    """{"type":1500,"name":"Me"}],"defaultIndex":600,"reviewDefaultIndex":1500}"""
            )
            assertEquals(listOf("News", "Me"), titles(main))
            assertEquals(1, main.findViewById<TabLayout>(R.id.sq).selectedTabPosition)
        } finally {
            RemoteSwitch.setReviewMode(false)
        }
    }

    @Test
    fun tabsWithoutARegisteredItemOrWithoutANameAreSkippedOrNamedByTheItem() {
        val main = start("""{"tabs":[{"type":9999,"name":"Unknown"},{"type":102},{"type":701,"name":"Clean"}]}""")

        assertEquals(listOf("", "Clean"), titles(main))
    }

    @Test
    fun noTabSettingsMeansNoTabs() {
        TabSettingsService.get().update("not json")

        assertEquals(emptyList<String>(), titles(start(null)))
    }

    @Test
    fun theTabOfTypeFourShowsARedDotUntilItIsPicked() {
        // tab 4 shows in the served region once the ad config places a tab entry
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.CHINA)
        SessionManager.session = OnlineConfigBean().apply { adCfg = AdConfig().apply { tabs = TabInfo().apply { first = TabInfo.TabEntry() } } }
        try {
            val main = start("""{"tabs":[{"type":701,"name":"Clean"},{"type":4,"name":"Notice"}]}""")
            val tabs = main.findViewById<TabLayout>(R.id.sq)
            assertNull(tabs.getTabAt(0)!!.badge)
            assertNotNull(tabs.getTabAt(1)!!.badge)

            tabs.getTabAt(1)!!.select()

            assertNull(tabs.getTabAt(1)!!.badge)
        } finally {
            Locale.setDefault(locale)
            SessionManager.session = null
        }
    }

    @Test
    fun c49_tabs200And201AreTheSidebarDescriptorsShownAsTheSplashConfigAllows() {
        SessionManager.session = OnlineConfigBean().apply { splashCfg = Gson().fromJson("""{"enabled":true}""", SplashConfig::class.java) }
        try {
            val main = start("""{"tabs":[{"type":200,"name":"Award"},{"type":201,"name":"Chat"}]}""")
            val tab = main.findViewById<TabLayout>(R.id.sq).getTabAt(0)!!.tag as TabItem

            assertEquals(listOf("Chat"), titles(main))
            assertTrue(tab is ChatTabItem)
            assertEquals(R.drawable.lv8, tab.resId)
            SessionManager.session!!.splashCfg = Gson().fromJson("""{"csy":true}""", SplashConfig::class.java)
            assertTrue(start(null).findViewById<TabLayout>(R.id.sq).getTabAt(0)!!.tag is Type200TabItem)
        } finally {
            SessionManager.session = null
        }
    }

    @Test
    fun theHomeKeyClosesTheMainScreen() {
        val main = start("""{"tabs":[{"type":701,"name":"Clean"}]}""")

        main.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(main.isFinishing)
    }
}
