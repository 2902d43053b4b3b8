/*
 * Tests that sharing an image through ImageShareConsumer, when WeChat is not available, ends in
 * toasts to the user instead of a share.
 */
package app.social.wechat.share

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base.di.AppComponentHolder
import com.mc.cpyr.wxsdk.WXManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImageShareConsumerTest {

    @Test
    fun c59_sharingAnImageWithoutWeChatShowsTheUnavailableToasts() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV and the component holder are set up before the consumer is built, in that order, as
        // the app does at start.
        MMKV.initialize(app)
        AppComponentHolder.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // The WXManager takes the activity for both of its arguments, and the consumer is given a
        // plain file path to share.
        ImageShareConsumer<String>(1, WXManager(activity, activity)).accept("/sdcard/Pictures/result.png")

        // Exactly two toasts are shown, and the last one uses a TextView as its view.
        assertEquals(2, ShadowToast.shownToastCount())
        assertTrue(ShadowToast.getLatestToast().view is TextView)
    }
}
