package app.news.multi.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.feed.refresh.handlers.ListPresenter
import app.model3.TaggedValue
import app.session.model.TypeResolver
import app.startup.AutoSizeInitializer
import app.testsupport.AppTestEnv
import app.ui.navigation.NavigationConfig
import com.baidu.mobads.sdk.api.BasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsMultiFragmentTest {

    @Before
    fun setUp() {
        AutoSizeInitializer.appContext = RuntimeEnvironment.getApplication()
        NativeCPUManager.clearContent()
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun show(): Pair<FragmentActivity, NewsMultiFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = NewsMultiFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity to fragment
    }

    @Test
    fun c40_contentFeedChannelsBecomeTabsWithTheirNewsLists() {
        NavigationConfig.instance.backStack.push(TaggedValue(0, "", TypeResolver("", "")))
        NativeCPUManager.setContent(0, listOf(BasicCPUData("news", "Harbour opens")))

        val (_, fragment) = show()

        assertEquals(12, fragment.binding.tabLayout.tabCount)
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
        val list = fragment.childFragmentManager.fragments.filterIsInstance<ListPresenter>().first()
        val recycler: RecyclerView = list.binding.recyclerView
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Harbour opens", row.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun c40_serverChannelsFailWhileItsAddressIsHiddenAndRetryAsksAgain() {
        NavigationConfig.instance.backStack.push(TaggedValue(0, "", TypeResolver("server", "")))

        val (_, fragment) = show()
        // the failure comes back from a background thread
        assertTrue(AppTestEnv.awaitTrue { fragment.binding.loadingView.visibility == View.GONE })
        assertEquals(View.VISIBLE, fragment.binding.emptyScreen.emptyLayout.visibility)
        assertEquals(View.VISIBLE, fragment.binding.emptyScreen.retryView.visibility)

        fragment.binding.emptyScreen.retryView.performClick()
        assertEquals(View.VISIBLE, fragment.binding.loadingView.visibility)
        assertEquals(View.GONE, fragment.binding.emptyScreen.emptyLayout.visibility)
        assertTrue(AppTestEnv.awaitTrue { fragment.binding.loadingView.visibility == View.GONE })
        assertEquals(View.VISIBLE, fragment.binding.emptyScreen.retryView.visibility)
    }
}
