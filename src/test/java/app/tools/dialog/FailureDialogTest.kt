/*
 * Tests that FailureDialog shows a dialog and that its button closes it.
 */
package app.tools.dialog

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FailureDialogTest {

    @Test
    fun d11_failureDialogClosesOnItsButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // The dialog is found through Robolectric's record of the latest dialog shown, not through
        // a return value.
        FailureDialog.showFailureDialog(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // The button is looked up by R.id.button inside the dialog's own layout.
        dialog.findViewById<Button>(R.id.button).performClick()
        // The dismiss completes on the main looper, so it is idled before checking.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }
}
