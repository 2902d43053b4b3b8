package app.quavilor.guide

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.quavilor.data.QuavilorStore
import com.tencent.mmkv.MMKV
import com.vellafen.module.quavilor.manager.QuavilorGuide
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickGuideTest {

    private var anchorClicks = 0

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    private fun page(): Pair<FragmentActivity, Button> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val anchor = Button(activity).apply { setOnClickListener { anchorClicks++ } }
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, FrameLayout.LayoutParams(300, 120)) })
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to anchor
    }

    @Test
    fun c45_theGuideDimsAroundTheViewAndItsButtonPageDismissesItAndRecordsWhen() {
        val (activity, anchor) = page()
        val holder = GuideManager(activity, lazy { QuavilorGuide(3) })

        assertTrue(GuideAttachAction(holder, anchor, activity).invoke())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val overlay = holder.guide!!.overlay!!
        assertNotNull(overlay.parent)
        overlay.findViewById<View>(R.id.guide_image).performClick()

        assertNull(overlay.parent)
        // The time goes under the guide's hidden key, which reads as "".
        assertTrue(QuavilorStore.getInstance().kv.decodeLong("", 0L) > 0L)
    }

    @Test
    fun c45_aTapOnTheHighlightedViewReachesTheViewAndEndsTheGuide() {
        val (activity, anchor) = page()
        val holder = GuideManager(activity, lazy { QuavilorGuide(3) })
        GuideAttachAction(holder, anchor, activity).invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val overlay = holder.guide!!.overlay!!

        val now = SystemClock.uptimeMillis()
        val outsideX = overlay.width - 5f
        val outsideY = overlay.height - 5f
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, outsideX, outsideY, 0))
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, outsideX, outsideY, 0))
        assertEquals(0, anchorClicks)
        assertNotNull(overlay.parent)

        val location = IntArray(2).also { anchor.getLocationInWindow(it) }
        val root = IntArray(2).also { (overlay.parent as View).getLocationInWindow(it) }
        val x = (location[0] - root[0] + 150).toFloat()
        val y = (location[1] - root[1] + 60).toFloat()
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))

        assertEquals(1, anchorClicks)
        assertNull(overlay.parent)
    }
}
