/*
 * Covers two things. The first is a toggle listener on a settings anchor that shows and hides an
 * EasyPopup, which the test builds by hand (context, layout, dismiss listener) and creates before
 * any click. The second is NewsStateHolder, which takes a new state when it is unset or EMPTY and
 * keeps a state that is already set.
 */
package app.ads.contentad.ui

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import android.widget.ImageView
import com.tz.gg.zz.lock.empty.NewsState
import com.tz.gg.zz.lock.v.popup.EasyPopup
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TogglePopupClickListenerTest {

    @Test
    fun a25_settingsButtonOpensAndClosesTheCardScreenPopup() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = ImageView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor) })
        val popup = EasyPopup()
        popup.context = activity
        popup.layoutId = R.layout.cs__popupwindow_settings
        popup.onDismissListener = PopupDismissListener(anchor)
        popup.create()

        // A new TogglePopupClickListener is used for each click, so open versus close is decided
        // from the popup or anchor, not from the listener instance. While open, the anchor is
        // disabled.
        TogglePopupClickListener(popup, anchor).onClick(anchor)
        assertTrue(popup.ooOO000o())
        assertFalse(anchor.isEnabled)

        TogglePopupClickListener(popup, anchor).onClick(anchor)
        // The looper runs 200 ms ahead before the check, which leaves time for a timed dismissal;
        // the dismiss listener is expected to re-enable the anchor.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertFalse(popup.ooOO000o())
        assertTrue(anchor.isEnabled)
    }

    @Test
    fun newsStateIsTakenOnlyWhileItIsEmpty() {
        // The shared holder is first reset to null so earlier state cannot affect the first
        // update; the later ERROR is dropped because SUCCESS is already set.
        NewsStateHolder.newsState.value = null
        NewsStateHolder.updateState(NewsState.SUCCESS)
        NewsStateHolder.updateState(NewsState.ERROR)
        assertEquals(NewsState.SUCCESS, NewsStateHolder.newsState.value)

        NewsStateHolder.newsState.value = NewsState.EMPTY
        NewsStateHolder.updateState(NewsState.ERROR)
        assertEquals(NewsState.ERROR, NewsStateHolder.newsState.value)
    }
}
