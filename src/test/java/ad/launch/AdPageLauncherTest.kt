/*
 * Checks that opening the ad page for a feed item throws ARouter's HandlerException, using a
 * resumed Robolectric activity and an anonymous FeedItem of type news.
 */
package ad.launch

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdPageLauncherTest {

    @Test
    fun a15_theFeedItemsPageRouteIsHiddenSoOpeningItStops() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An anonymous subclass of FeedItem with type news is enough to reach the launcher's
        // routing call.
        val item = object : app.di.factory.FeedItem("news") {}

        // the page's ARouter path is a hidden string (""), which ARouter refuses
        assertThrows(HandlerException::class.java) { AdPageLauncher.openAdPage(activity, item) }
    }
}
