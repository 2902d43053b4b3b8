package app.dp.ui.content

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.model3.TaggedValue
import app.news.multi.fragment.NewsMultiFragment
import app.session.model.TypeResolver
import app.startup.AutoSizeInitializer
import app.ui.navigation.NavigationConfig
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsContainerFragmentTest {

    private fun show(tabType: Int): NewsContainerFragment {
        AutoSizeInitializer.appContext = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = NewsContainerFragment().apply { arguments = Bundle().apply { putInt("", tabType) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        NavigationConfig.instance.backStack.push(TaggedValue(0, "", TypeResolver("server", "")))
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return fragment
    }

    @Test
    fun b15_newsTabShowsTheMultiChannelNewsPage() {
        val fragment = show(0)

        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.container_layout) is NewsMultiFragment)
    }

    @Test
    fun b15_rewardTabShowsAnEmptyPageAsNoRewardPageIsInTheTree() {
        val fragment = show(1)

        val shown = fragment.childFragmentManager.findFragmentById(R.id.container_layout)
        assertEquals(Fragment::class.java, shown?.javaClass)
    }
}
