package app.sidebar.items

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.pager.TabPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SidebarTabItemsTest {

    @Test
    fun c49_tabDescriptorsKeepTheirTypesAndShowAnEmptyPageWhenTheirRouteFindsNone() {
        val tabs = listOf(FeedTabItem(), Type500TabItem(), Type502TabItem(), Type600TabItem(),
            ProfileTabItem(), Type701TabItem(), LogoutTabItem(), Type1500TabItem(), Type300TabItem())
        assertEquals(listOf(102, 500, 502, 600, 601, 701, 1300, 1500, 300), tabs.map { it.type })
        assertTrue(tabs.all { it.resId != 0 && it.getFragment() == null })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = TabPagerAdapter(activity.supportFragmentManager)
        adapter.update(tabs)
        val page = adapter.getItem(0)

        assertEquals(Fragment::class.java, page.javaClass)
        assertEquals(102L, adapter.getItemId(0))
    }

    @Test
    fun d23_pagerListsTheTabsItIsGivenAndForgetsOldOnes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = TabPagerAdapter(activity.supportFragmentManager)
        adapter.update(listOf(FeedTabItem(), ProfileTabItem()))
        adapter.update(null)

        assertEquals(0, adapter.count)
        assertNull(adapter.saveState())
    }
}
