/*
 * Checks that the permission guide closes on a tap on its empty area. Also checks that
 * SwipeBackCallback finishes its activity only when the first argument of oOO0o0O reaches 1.
 */
package app.permission4

import android.view.View
import app.swipeback.activity.NoAnimationActivity
import app.swipeback.activity.SwipeBackCallback
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun c06_permissionGuideClosesOnATap() {
        val page = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()

        page.findViewById<View>(R.id.permission_guide_empty_view).performClick()

        assertTrue(page.isFinishing)
    }

    @Test
    fun c06_swipedPageClosesOnlyWhenSwipedAllTheWay() {
        val page = Robolectric.buildActivity(NoAnimationActivity::class.java).setup().get()
        val callback = SwipeBackCallback(page)

        // A value of 0.5 leaves the page open.
        callback.oOO0o0O(0.5f, 0f)
        assertFalse(page.isFinishing)
        // A value of 1 finishes the page.
        callback.oOO0o0O(1f, 0f)
        assertTrue(page.isFinishing)
    }
}
