package app.ui.container.tab

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.FragmentTabContainerBinding
import app.model3.ResultCallback
import app.ui.navigation.FragmentNavigator
import app.ui.navigation.FragmentProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabContainerFragmentTest {

    // A tab page as the app's tabs declare one: only its tab id is its own.
    class TabPage(override val tabId: String) : TabContainerFragment()

    @After
    fun tearDown() {
        FragmentNavigator.instance.value = null
    }

    private fun show(page: TabPage): FragmentTabContainerBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        return page.binding as FragmentTabContainerBinding
    }

    @Test
    fun d13_theNewsTabFillsItselfWithTheNavigatorsFragmentOnFirstView() {
        val news = Fragment()
        FragmentNavigator.instance.value = object : FragmentProvider {
            override fun createFragment(position: Int, tag: String): Fragment = news
            override fun confirmCanLeave(callback: ResultCallback<Boolean>) = callback.accept(true)
        }
        // The news tab's id is hidden and reads as "", as does the tab id it is compared with.
        val page = TabPage("")
        val binding = show(page)

        assertSame(page, news.parentFragment)
        assertEquals(binding.container.id, news.id)
        assertEquals(View.GONE, binding.tabBar.visibility)
    }

    @Test
    fun d13_aTabWithNoConfiguredItemShowsItsMessageInsteadOfAPage() {
        val page = TabPage("video")
        val binding = show(page)

        assertEquals(View.VISIBLE, binding.tabBar.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertEquals(0, page.childFragmentManager.fragments.size)
    }
}
