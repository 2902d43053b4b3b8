package gallery.preview

import android.content.Intent
import android.os.Looper
import app.gallery.recycled.RecycledGalleryActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Both bin screens build their view model on the bin database, whose file name is hidden (""), so they are
// reached by route here but not created (see GalleryDataBaseTest).
@RunWith(RobolectricTestRunner::class)
class BinRoutesTest {

    private fun started(path: String): Intent? {
        val application = RuntimeEnvironment.getApplication()
        ARouter.init(application)
        ARouter.getInstance().build(path).navigation(application)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(application).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun e03_previewRouteStartsThePreviewScreen() {
        assertEquals(PreviewActivity::class.java.name, started("/gallery/preview")?.component?.className)
    }

    @Test
    fun b28_recycleBinRouteStartsTheBinScreen() {
        assertEquals(RecycledGalleryActivity::class.java.name, started("/gallery/recycled")?.component?.className)
    }

    @Test
    fun e04_binScreenWithItsPutBackButtonStopsOnTheHiddenDatabaseName() {
        assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(RecycledGalleryActivity::class.java).setup()
        }
    }
}
