package app.sidebar.items

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.debug.AppProxy
import app.ui.main.tab.provider.items.NovemberTab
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

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogFragmentTest {

    private val wasStarted = AppProxy.started

    @After
    fun restore() {
        AppProxy.started = wasStarted
    }

    @Test
    fun c49_tab800IsTheMainScreensNovemberTabAndStaysHiddenWhileTheProxyRuns() {
        val tab: TabItem = NovemberTab()
        assertTrue(tab is ConfirmDialogFragment)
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
}
