/*
 * Checks two guide pages through the views they inflate. A ButtonPage built with a tap counter
 * must call it once when its guide image is clicked. An ImagePage built from a drawable id must
 * return a group whose first child is an ImageView.
 */
package app.ui.guide.page

import android.view.LayoutInflater
import android.widget.ImageView
import app.scenes.testing.SceneTestSetup
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GuidePageTest {

    @Test
    fun d24_buttonPageReportsItsTapAndTheImagePageShowsItsPicture() {
        val app = SceneTestSetup.start()
        val inflater = LayoutInflater.from(app)
        var taps = 0

        val button = ButtonPage { taps++ }.createView(inflater)
        button.findViewById<ImageView>(R.id.guide_image).performClick()
        // Idling runs any work that the click posted to the main thread before taps is read.
        ShadowLooper.idleMainLooper()
        val image = ImagePage(R.drawable.quavilor_img_guide_click_1).createView(inflater)

        assertEquals(1, taps)
        assertNotNull((image as android.view.ViewGroup).getChildAt(0) as ImageView)
    }
}
