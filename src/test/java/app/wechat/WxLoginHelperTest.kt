/*
 * Runs WxLoginHelper's login from a real activity, with MMKV and the app component set up first,
 * then waits for the failure toast. It expects exactly one toast and no callback left in callbacks
 * afterwards.
 */
package app.wechat

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.di.AppComponentHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WxLoginHelperTest {

    // The sign-in server's address is a hidden string (""), so the request fails and the failure toast shows.
    @Test
    fun d35_signInStopsAtTheHiddenServerAddressAndShowsTheFailureToast() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppComponentHolder.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        WxLoginHelper.getInstance().login(activity, false)
        // The test polls because the failure may arrive from outside the main looper. Each round
        // idles the main looper and sleeps 10 ms. Polling stops at the first toast or after 5
        // seconds.
        val deadline = System.currentTimeMillis() + 5_000
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(1, ShadowToast.shownToastCount())
        // After the failure is handled, login leaves no callback behind.
        assertNull(WxLoginHelper.getInstance().callbacks.value)
    }
}
