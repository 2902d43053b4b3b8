/*
 * Checks that PopupToggleListener toggles an EasyPopup from its anchor. The test builds the
 * settings popup at full width on a live activity, gives it a DismissEnableListener for the anchor
 * and calls create() before wiring the toggle. A first click makes popup.ooOO000o() true and
 * disables the anchor. A second click makes it false, and the anchor is enabled again after the
 * main looper has run for 200 ms.
 */
package app.lock.battery.charge

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import android.widget.ImageView
import com.tz.gg.zz.lock.v.popup.EasyPopup
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PopupToggleListenerTest {

    @Test
    fun b53_settingsButtonOpensAndClosesTheSettingsPopup() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = ImageView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor) })
        val popup = EasyPopup()
        popup.context = activity
        popup.layoutRes = R.layout.lsc__popupwindow_settings
        popup.fullWidth = true
        popup.dismissListener = DismissEnableListener(anchor)
        // create() comes after every setter, so the popup is built with the settings layout and
        // the dismiss listener in place.
        popup.create()
        val toggle = PopupToggleListener(popup, anchor)

        toggle.onClick(anchor)
        assertTrue(popup.ooOO000o())
        // Opening disables the anchor, and DismissEnableListener enables it again after the popup
        // is dismissed.
        assertFalse(anchor.isEnabled)
        assertNotNull(popup.contentView!!.findViewById(R.id.pw_item_close_news))

        toggle.onClick(anchor)
        assertFalse(popup.ooOO000o())
        // Enabling the anchor again waits on the looper, so the looper is advanced 200 ms before
        // the check.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(anchor.isEnabled)
    }
}
