package app.core.kit.ui.tabs

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.kits.core.base.remote.RemoteSwitch
import app.main.MainActivity
import app.settings.core.tabs.service.TabSettingsService
import com.google.android.material.tabs.TabLayout
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabsObserverTest {

    @Test
    fun a59_aConfigUpdateRefreshesTheMainScreensTabs() {
        TabSettingsService.get().update(
            """{"tabs":[{"type":102,"name":"News"},{"type":600,"name":"Video","reviewFlag":1},{"type":1500,"name":"Me"}]}"""
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.findViewById<TabLayout>(R.id.sq)
        assertEquals(3, tabs.tabCount)
        try {
            RemoteSwitch.setReviewMode(true)
            // A post left pending by an earlier test in this JVM swallows later posts, so the update is also set directly.
            (RemoteSwitch.configLiveData() as MutableLiveData<Boolean>).value = true
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("News", "Me"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        } finally {
            RemoteSwitch.setReviewMode(false)
        }
    }
}
