/*
 * Drives SortPopWindow inside a Robolectric activity. The first test fills the adapter with two
 * SettingEntry choices, shows the popup and lays out its list by hand. It then clicks the first
 * row and expects that choice's action to run, its name to become selectedName, it alone to be
 * enabled and the popup to close. The second test checks that TouchDismissListener closes the
 * popup only on ACTION_OUTSIDE, and that TabDismissListener leaves a TxTab's arrow with a
 * background.
 */
package app.ui.popup

import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cylelor.ui.model.SettingEntry
import app.testsupport.AppTestEnv
import com.vellafen.module.widget.SortPopWindow
import com.vellafen.module.widget.TxTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SortPopupTest {

    /**
     * Searches the view tree depth-first, checking the view itself and then each child in index
     * order. It returns the first RecyclerView found, or null when there is none.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun d25_pickingASortChoiceMarksItRunsItAndClosesThePopup() {
        AppTestEnv.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ran = mutableListOf<String>()
        val big = SettingEntry("Big first", false) { ran += "big" }
        val small = SettingEntry("Small first", true) { ran += "small" }
        val window = SortPopWindow(activity)
        window.adapter.setItems(listOf(big, small))
        window.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        // Idling runs anything posted while showing, before the list is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val list = findList(window.contentView)!!
        // Measures and lays out the list at exactly 1000 by 1000 px so its rows exist;
        // getChildAt(0) is then the row for big.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)

        list.getChildAt(0).performClick()

        assertEquals(listOf("big"), ran)
        assertEquals("Big first", window.selectedName)
        // big starts disabled and small starts enabled. After the click the flags swap, so only
        // the picked entry is marked.
        assertTrue(big.enabled)
        assertFalse(small.enabled)
        assertFalse(window.isShowing)
    }

    @Test
    fun d25_aTouchOutsideClosesThePopupAndTheTabArrowTurnsBackDown() {
        AppTestEnv.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val window = SortPopWindow(activity)
        window.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        val inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        val outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)

        // onTouch returns false for both events, so it never consumes the touch. Only the
        // ACTION_OUTSIDE event dismisses the popup.
        assertFalse(TouchDismissListener(window).onTouch(window.contentView, inside))
        assertTrue(window.isShowing)
        assertFalse(TouchDismissListener(window).onTouch(window.contentView, outside))
        assertFalse(window.isShowing)

        val tab = TxTab(activity)
        TabDismissListener(tab).onDismiss()
        assertNotNull(tab.expandIconView!!.background)
    }
}
