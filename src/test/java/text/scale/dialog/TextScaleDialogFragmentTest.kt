/*
 * Shows the text scale dialog and checks that a chosen size is kept in MMKV. The first test stores
 * scale 1f, expects the seek bar at step 1 with the medium option selected, moves it to step 2 and
 * confirms, then expects index 2 stored and the dialog removed. The second calls applyScale with 0
 * and reads the index back from the default MMKV store.
 */
package text.scale.dialog

import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import core.settings.display.text.TextScaleSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class TextScaleDialogFragmentTest {

    @Test
    fun e14_choosingLargeAndConfirmingStoresTheTextSize() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        TextScaleSettings.instance.scaleSink.set(1f)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, "text_scale")
        // show only commits the transaction; running it now makes the dialog's binding exist
        // before it is read.
        activity.supportFragmentManager.executePendingTransactions()

        assertEquals(1, dialog.binding.seekBar.progress)
        assertTrue(dialog.binding.mediumOption.isSelected)

        dialog.binding.seekBar.progress = 2
        assertTrue(dialog.binding.largeOption.isSelected)
        assertFalse(dialog.binding.mediumOption.isSelected)
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, TextScaleSettings.instance.currentIndex())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theChosenTextSizeIsReadBackAfterARestart() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        TextScaleDialogFragment.applyScale(TextScaleDialogFragment(), 0)

        assertEquals(0, MMKV.defaultMMKV().decodeInt("text_scale_index", -1))
    }
}
