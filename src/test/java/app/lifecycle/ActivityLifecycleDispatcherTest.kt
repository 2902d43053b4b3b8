/*
 * Checks that ActivityLifecycleDispatcher.instance forwards each activity lifecycle callback, in
 * order, to a registered listener. The test registers a recorder of lifecycle events, runs a Page
 * activity through its full life with Robolectric and compares the recorded list.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleDispatcherTest {

    /**
     * Page adds nothing to AppCompatActivity, so its lifecycle is the plain one.
     */
    class Page : AppCompatActivity()

    @Test
    fun b51_theAppForwardsPageEventsToRegisteredListeners() {
        val events = mutableListOf<String>()
        ActivityLifecycleDispatcher.instance.registerCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { events += "created" }
            override fun onActivityStarted(activity: Activity) { events += "started" }
            override fun onActivityResumed(activity: Activity) { events += "resumed" }
            override fun onActivityPaused(activity: Activity) { events += "paused" }
            override fun onActivityStopped(activity: Activity) { events += "stopped" }
            // Save-state calls are not recorded, so the list does not depend on whether the
            // controller saves state.
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { events += "destroyed" }
        })

        /**
         * setup() drives create, start and resume; pause, stop and destroy complete the sequence.
         */
        Robolectric.buildActivity(Page::class.java).setup().pause().stop().destroy()

        /**
         * Exact list equality also shows that each callback fired once.
         */
        assertEquals(listOf("created", "started", "resumed", "paused", "stopped", "destroyed"), events)
    }
}
