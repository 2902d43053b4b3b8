/*
 * Shows the news fragment inside a bare FragmentActivity and checks when it embeds the SDK news
 * list. setUp resets the shared ad-info flag and the retry counter, which would otherwise carry
 * values from one test into the next. The first test sets the retry count to 3 and sees the empty
 * screen, then updates the flag to true and expects the news child fragment in place of it. The
 * second expects the fragment's own start attempt to end at three retries with the flag still
 * false and no child fragment.
 */
package news.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dp.ui.setup.AppInfoList
import app.dp.ui.setup.SdkInitializer
import com.bytedance.sdk.dp.DPNews
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    @Before
    fun setUp() {
        AppInfoList.adInfo.value = false
        SdkInitializer.retryCount.set(0)
    }

    private fun show(position: Int): NewsFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the fragment's views inflate with the
        // app theme.
        activity.setTheme(R.style.AppTheme)
        val fragment = NewsFragment().apply { arguments = Bundle().apply { putInt("", position) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun e09_newsTabEmbedsTheSdkNewsOnceTheSdkIsReady() {
        DPNews.setNews(listOf("First", "Second"))
        SdkInitializer.retryCount.set(3)
        val fragment = show(0)
        assertEquals(View.VISIBLE, fragment.binding.emptyScreen.visibility)

        AppInfoList.adInfo.update(true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, fragment.binding.emptyScreen.visibility)
        val news = fragment.childFragmentManager.findFragmentById(R.id.container_layout)!!.requireView() as android.view.ViewGroup
        assertEquals("Second", (news.getChildAt(1) as TextView).text)
    }

    @Test
    fun e09_notReadyStartsTheSdkWhoseHiddenSettingsNameStopsItAfterThreeTries() {
        val fragment = show(1)

        assertEquals(3, SdkInitializer.retryCount.get())
        assertEquals(false, AppInfoList.adInfo.value)
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.container_layout) == null)
    }
}
