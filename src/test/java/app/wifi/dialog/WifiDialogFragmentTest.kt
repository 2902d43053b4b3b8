/*
 * Checks WifiDialogFragment's button bar. With two buttons the divider shows, and the second
 * button runs its listener and closes the dialog. With one button the divider is gone, and the
 * first button runs its listener and closes the dialog. show hosts the dialog in a new activity
 * and runs pending transactions, so binding exists before it is read.
 */
package app.wifi.dialog

import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiDialogFragmentTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    private fun show(dialog: WifiDialogFragment): WifiDialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "wifi")
        activity.supportFragmentManager.executePendingTransactions()
        return dialog
    }

    @Test
    fun d48_confirmDialogShowsItsTextAndClosesOnTheSecondButton() {
        var clicked = 0
        // title and message are set before the buttons. The button setters return the dialog, so
        // the calls chain. The first listener adds 10 and the second adds 1, so the two can be
        // told apart.
        val dialog = WifiDialogFragment().apply { title = "t"; message = "m" }
            .setFirstButton(View.OnClickListener { clicked += 10 })
            .setSecondButton("ok", View.OnClickListener { clicked += 1 })
        show(dialog)
        assertEquals("m", dialog.binding.message.text.toString())
        assertEquals("ok", dialog.binding.buttonBar.secondButton.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.buttonBar.divider.visibility)
        dialog.binding.buttonBar.secondButton.performClick()
        // The result is 1, not 10 or 11, so only the second button's listener ran.
        assertEquals(1, clicked)
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissal finishes through the main looper. After idling, the fragment is either being
        // removed or no longer added.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun d48_singleButtonDialogHidesTheDividerAndClosesOnTheFirstButton() {
        var clicked = false
        val dialog = show(WifiDialogFragment().setFirstButton(View.OnClickListener { clicked = true }))
        assertEquals(View.GONE, dialog.binding.buttonBar.divider.visibility)
        dialog.binding.buttonBar.firstButton.performClick()
        assertTrue(clicked)
        shadowOf(Looper.getMainLooper()).idle()
        // This is the same end state as in the first test, stated as not both added and not
        // removing.
        assertFalse(dialog.isAdded && !dialog.isRemoving)
    }
}
