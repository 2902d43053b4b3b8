/*
 * Confirms that opening the recycle-bin confirmation dialog with one preview item fails while its
 * view is being set up. The failure shows up as a StringIndexOutOfBoundsException thrown during
 * the fragment transaction.
 */
package app.album.cleanup.dialog

import androidx.fragment.app.FragmentActivity
import app.gallery.entity.PreviewEntity
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecycledConfirmFragmentTest {

    @Test
    fun a28_binConfirmDialogStopsAtItsHiddenTextColours() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RecycledConfirmFragment()
        // One PreviewEntity and an empty second argument are enough to reach the view setup where
        // the failure occurs.
        dialog.setItems(listOf(PreviewEntity(1L, "/sdcard/DCIM/a.jpg", 0L, "/sdcard/DCIM/a.jpg", 10L)), "")

        // The dialog's count and warning colours are hidden strings (""), which Color.parseColor refuses.
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            dialog.show(activity.supportFragmentManager, "confirm")
            activity.supportFragmentManager.executePendingTransactions()
        }
    }
}
