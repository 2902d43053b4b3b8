package app.sidebar.items

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.debug.AppProxy
import app.cache.debug.AppUsageReporter
import app.cache.debug.EventBroadcaster
import app.sidebar.items.Type800TabItem
import app.ui.model.TabItem
import app.ui.pager.TabPagerAdapter
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class Type800TabItemTest {

    private val wasStarted = AppProxy.started
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        AppProxy.started = wasStarted
        Locale.setDefault(locale)
    }

    @Test
    fun c49_tab800IsOnTheMainScreenAndStaysHiddenWhileTheProxyRuns() {
        val tab: TabItem = Type800TabItem()
        assertTrue(tab is Type800TabItem)
        assertEquals(800, tab.type)
        assertEquals(R.drawable.fh_, tab.resId)

        AppProxy.started = true
        assertFalse(tab.isCacheable())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = TabPagerAdapter(activity.supportFragmentManager)
        adapter.update(listOf(tab))
        assertEquals(Fragment::class.java, adapter.getItem(0).javaClass)
        assertEquals(800L, adapter.getItemId(0))
    }

    @Test
    fun c49_tab800OutsideTheServedRegionIsHiddenAndTheBlockIsReported() {
        AppProxy.started = false
        Locale.setDefault(Locale.US)
        val start = System.currentTimeMillis()

        assertFalse(Type800TabItem().isCacheable())

        val blocks = EventBroadcaster.events.filter { it.time >= start && it.name == AppUsageReporter.EVENT_BLOCKED }
        assertEquals(listOf("system" to 3), blocks.map { it.params["block"] to it.params["scene"] })
    }
}
