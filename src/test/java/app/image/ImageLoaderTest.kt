/*
 * Checks that ImageLoader.loadImage starts a load into an ImageView attached to a live activity
 * and sets a drawable right away, before any remote image could arrive.
 */
package app.image

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @Test
    fun b40_imageLoaderShowsThePlaceholderWhileTheImageLoads() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ImageView(activity)
        activity.setContentView(view)

        // The host uses the .invalid domain, which never resolves, so the drawable asserted below
        // cannot come from the network.
        val started = ImageLoader().loadImage(view, "https://example.invalid/a.png", 0, 0, 40, 40)

        assertTrue(started)
        assertNotNull(view.drawable)
    }
}
