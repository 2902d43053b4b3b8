/*
 * Tests the welcome consent dialog: its two-item permission list, that it cannot be cancelled, and
 * what each button does to the result stream and the stored consent time.
 */
package app.text.span

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.settings.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeDialogFragmentTest {

    private fun show(): Pair<WelcomeDialogFragment, MutableList<Int>> {
        // A zero consent time makes every test start as a user who has not agreed.
        MmkvStore.instance.writeCachedLong(0L)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WelcomeDialogFragment()
        val results = mutableListOf<Int>()
        // show() returns a stream of results; each value it emits is collected so the tests can
        // check what a button answered.
        dialog.btnObserver.show(activity.supportFragmentManager, "welcome", dialog).subscribe { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to results
    }

    @Test
    fun d07_agreeingKeepsTheConsentTimeAndAnswersYes() {
        val (dialog, results) = show()
        // The permission list holds two rows, and the dialog cannot be closed by back or by
        // tapping outside it.
        assertEquals(2, dialog.binding.rvPermissions.adapter!!.itemCount)
        assertFalse(dialog.isCancelable)

        dialog.binding.btnAgree.performClick()

        // Agreeing emits -1 once and stores a consent time above zero.
        assertEquals(listOf(-1), results)
        assertTrue(MmkvStore.instance.readCachedLong() > 0L)
    }

    @Test
    fun d07_disagreeingClosesWithoutConsent() {
        val (dialog, results) = show()

        dialog.binding.btnDisagree.performClick()
        // Closing the dialog runs through the main looper, so it is idled before checking that the
        // dialog was removed.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(results.isEmpty())
        // Disagreeing emits nothing and leaves the consent time at 0.
        assertEquals(0L, MmkvStore.instance.readCachedLong())
        assertFalse(dialog.isAdded)
    }
}
