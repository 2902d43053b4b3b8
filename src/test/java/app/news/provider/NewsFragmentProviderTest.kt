package app.news.provider

import android.content.Intent
import app.ads.contentad.ui.NewsStateHolder
import app.dp.ui.content.NewsContainerFragment
import app.lock.battery.charge.LockScreenDialogFragment
import app.lockscreen3.LockScreenActivity
import app.testsupport.AppTestEnv
import com.tz.gg.zz.lock.empty.NewsState
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFragmentProviderTest {

    @Test
    fun d20_theLockScreenDialogShowsTheNewsContainerTheAppRegisteredAtStart() {
        AppTestEnv.start()
        NewsStateHolder.newsState.value = NewsState.EMPTY
        val controller = Robolectric.buildActivity(
            LockScreenActivity::class.java, Intent().putExtra(LockScreenActivity.EXTRA_CHARGING, false)
        ).setup()
        shadowOf(controller.get().mainLooper).idle()

        val page = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as LockScreenDialogFragment
        val news = page.childFragmentManager.findFragmentById(R.id.container) as NewsContainerFragment
        assertEquals(0, news.tabType)
        assertTrue(news.isResumed)
        controller.pause().stop().destroy()
    }
}
