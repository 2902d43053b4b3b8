/*
 * Constructs LockScreenWatcher over the test app and sends system broadcasts, checking when it
 * starts LockScreenActivity. The decision rests on the shared AppInfoList state: the switch, the
 * foreground flag, the screen flag, the resolved flag and the timestamp. setUp resets that
 * singleton before each test, so every test starts with the switch on, the app in the background
 * and the screen off.
 */
package com.tz.gg.zz.lock

import android.content.Intent
import app.lock.core.state.prefs.AppInfoList
import app.lockscreen3.LockScreenActivity
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenWatcherTest {

    /**
     * Lazy, so AppTestEnv.start runs at first use in setUp.
     */
    private val app by lazy { AppTestEnv.start() }
    private val state = AppInfoList.instance

    @Before
    fun setUp() {
        state.switchOn.set(true)
        state.inForeground.set(false)
        state.screenOn.set(false)
        state.resolved = false
        state.timestamp = 0L
        // Only constructed here; the tests rely on it reacting to the broadcasts sent afterwards.
        LockScreenWatcher(app)
    }

    private fun send(action: String) {
        app.sendBroadcast(Intent(action))
        // Idling the main looper lets the receivers handle the broadcast before the checks.
        shadowOf(app.mainLooper).idle()
    }

    @Test
    fun b55_unlockingWithTheAppInTheBackgroundOpensTheLockScreen() {
        send(Intent.ACTION_USER_PRESENT)
        // nextStartedActivity takes the earliest recorded start off the queue.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LockScreenActivity::class.java.name, started.component!!.className)
        assertTrue(state.screenOn.get())
    }

    @Test
    fun b55_lockScreenStaysShutWithinASecondOrWithTheAppInFront() {
        send(Intent.ACTION_USER_PRESENT)
        // The first start is consumed so that only a new start would show up below.
        shadowOf(app).nextStartedActivity
        // A second unlock right after the first starts nothing.
        send(Intent.ACTION_USER_PRESENT)
        assertNull(shadowOf(app).nextStartedActivity)

        // Clearing the timestamp removes the time gap as a reason to skip, so only the foreground
        // flag blocks the start here.
        state.timestamp = 0L
        state.inForeground.set(true)
        send(Intent.ACTION_USER_PRESENT)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun b55_screenOffOrSwitchOffKeepsItShut() {
        send(Intent.ACTION_SCREEN_OFF)
        assertFalse(state.screenOn.get())
        // With the screen off, connecting power starts nothing.
        send(Intent.ACTION_POWER_CONNECTED)
        assertNull(shadowOf(app).nextStartedActivity)

        state.switchOn.set(false)
        send(Intent.ACTION_USER_PRESENT)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
