package app.main

import android.os.Looper
import app.settings.core.tabs.service.TabSettingsService
import app.ui.model.TabItem
import com.google.android.material.tabs.TabLayout
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
