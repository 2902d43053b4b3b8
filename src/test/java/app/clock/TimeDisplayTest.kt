/*
 * Checks that the TimeDisplay view model refreshes calendarLive when a time broadcast arrives and
 * stops doing so after stop(). AppComponentHolder is set up before the view model is created. Each
 * broadcast is followed by idling the main looper so that registered receivers run before the
 * count is read.
 */
package app.clock

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TimeDisplayTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun clockFollowsTimeBroadcastsUntilStopped() {
        AppComponentHolder.init(context)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clock = ViewModelProvider(activity).get(TimeDisplay::class.java)
        var refreshed = 0
        // observeForever delivers a value that is already set right away, which accounts for the
        // first count.
        clock.calendarLive.observeForever { refreshed++ }

        // The time actions it listens to are hidden (""): the broadcast is sent under that name.
        context.sendBroadcast(Intent(""))
        ShadowLooper.idleMainLooper()
        // One delivery on observe plus one for the broadcast gives 2.
        assertEquals(2, refreshed)

        clock.stop()
        context.sendBroadcast(Intent(""))
        ShadowLooper.idleMainLooper()
        // Still 2, because after stop() the broadcast no longer refreshes the clock.
        assertEquals(2, refreshed)
    }
}
