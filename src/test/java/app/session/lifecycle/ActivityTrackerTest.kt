/*
 * Checks ActivityTracker, which follows the activity lifecycle. Its started count rises and falls
 * with start and stop, and finishActivities can spare pages that implement ProtectedActivity. The
 * count is compared with its value before the test, because the tracker is a shared instance other
 * activities may already have touched.
 */
package app.session.lifecycle

import androidx.appcompat.app.AppCompatActivity
import app.common.base.core.ui.ProtectedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    class PlainPage : AppCompatActivity()
    /**
     * Implements ProtectedActivity, so it is the page that finishActivities(true) must leave
     * running.
     */
    class KeptPage : AppCompatActivity(), ProtectedActivity

    @Test
    fun c57_countsTheStartedPages() {
        val tracker = ActivityTracker.instance
        val before = tracker.startedCount
        val controller = Robolectric.buildActivity(PlainPage::class.java).setup()
        assertEquals(before + 1, tracker.startedCount)
        assertFalse(tracker.inBackground)

        // Stopping the page brings the count back to where it began.
        controller.pause().stop()
        assertEquals(before, tracker.startedCount)
    }

    @Test
    fun c57_finishingAllPagesSparesProtectedOnesWhenAsked() {
        val plain = Robolectric.buildActivity(PlainPage::class.java).setup().get()
        val kept = Robolectric.buildActivity(KeptPage::class.java).setup().get()

        ActivityTracker.instance.finishActivities(true)

        assertTrue(plain.isFinishing)
        assertFalse(kept.isFinishing)
        // With false, protected pages are finished too.
        ActivityTracker.instance.finishActivities(false)
        assertTrue(kept.isFinishing)
    }
}
