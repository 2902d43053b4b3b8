/*
 * Tests ScratchView on its own by feeding it raw touch events and one measure pass. JUnit makes a
 * new instance for each test, so each test gets a freshly built activity.
 */
package com.mc.cpyr.module_mirorio.view.widget

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ScratchViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Builds an event whose down time equals its event time, with meta state 0, and calls
     * onTouchEvent directly, skipping dispatch; the result says whether the view consumed it.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float): Boolean {
        val now = SystemClock.uptimeMillis()
        return view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun e08_theScratchCardTakesEveryStrokeOfTheFinger() {
        val card = ScratchView(activity)

        // Down, move and up must each return true, so the card consumes the whole stroke.
        assertTrue(touch(card, MotionEvent.ACTION_DOWN, 10f, 10f))
        assertTrue(touch(card, MotionEvent.ACTION_MOVE, 40f, 30f))
        assertTrue(touch(card, MotionEvent.ACTION_UP, 40f, 30f))
    }

    @Test
    fun e08_theCoverColourIsAHiddenString() {
        val card = ScratchView(activity)

        assertThrows(StringIndexOutOfBoundsException::class.java) {
            // A measure pass at exactly 200 by 200 is expected to throw.
            card.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        }
    }
}
