/*
 * Checks the demo spinner activity: five adapter entries, hidden after a touch and shown again on
 * gaining focus. Touch mode is switched on before launch, and the test calls the activity's touch
 * and focus listeners directly rather than dispatching events.
 */
package spinner.demo

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpinnerActivityTest {

    @Test
    fun e12_spinnerListsItsFiveLabelsHidesOnTouchAndShowsAgainOnFocus() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(SpinnerActivity::class.java).setup().get()
        val spinner = activity.spinner!!
        assertEquals(5, spinner.adapter.count)

        val now = SystemClock.uptimeMillis()
        // A down event at point (1, 1) with no meta state, handed to the listener the activity set
        // on the spinner.
        shadowOf(spinner).onTouchListener.onTouch(spinner, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(View.INVISIBLE, spinner.visibility)

        spinner.onFocusChangeListener.onFocusChange(spinner, true)
        assertEquals(View.VISIBLE, spinner.visibility)
    }
}
