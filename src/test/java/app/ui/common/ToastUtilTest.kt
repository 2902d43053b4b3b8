/*
 * Tests ToastUtil: a toast posted from a background thread shows its text once the main looper
 * runs, and a null message shows no toast.
 */
package app.ui.common

import android.os.Looper
import android.widget.TextView
import app.base.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilTest {

    @Test
    fun d27_toastPostedFromAnotherThreadShowsTheMessageInTheBlackToast() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // The toast is posted from a separate thread that is joined before the looper runs, so the
        // toast can only appear through work handed to the main thread.
        val worker = Thread { ToastUtil.postToast("Saved") }
        worker.start()
        worker.join()
        // Idling the main looper runs the posted toast.
        shadowOf(Looper.getMainLooper()).idle()

        val toast = ShadowToast.getLatestToast()
        assertEquals("Saved", (toast.view as TextView).text.toString())
    }

    @Test
    fun noToastForANullMessage() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // A null message must not show any toast.
        ToastUtil.showToast(null)

        assertEquals(0, ShadowToast.shownToastCount())
    }
}
