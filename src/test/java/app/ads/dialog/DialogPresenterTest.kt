package app.ads.dialog

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import app.ads.policy.PolicyChannel
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.auth.session.bean.ReadConfig
import app.cache.debug.AppProxy
import app.cache.debug.AppUsageReporter
import app.cache.debug.EventBroadcaster
import app.testsupport.AppTestEnv
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogPresenterTest {
    private val locale = Locale.getDefault()
    private var before: EventBroadcaster.Event? = null

    @Before
    fun setUp() {
        AppTestEnv.start()
        // the splash of earlier tests leaves the app-wide start flag set; the gate refuses while it is
        AppProxy.started = false
        Locale.setDefault(Locale.CHINA)
        before = AppTestEnv.eventMark()
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        SessionManager.session = null
        ActivityModel.release()
    }

    private fun enable(on: Boolean) {
        SessionManager.session = OnlineConfigBean().apply { readCfg = ReadConfig().apply { isEnabled = on } }
    }

    private fun events(name: String) = AppTestEnv.eventsSince(before).filter { it.name == name }

    @Test
    fun a18_anEnabledUnblockedGateHandsThePopupToThePolicyBus() {
        enable(true)
        runBlocking { DialogPresenter.tryShow(this) }
        assertEquals(listOf(true), events(ShowCallback.EVENT_SHOW).map { it.params[ShowCallback.KEY_DISPATCHED] })
        assertNull(ActivityModel.pending)
        assertTrue(AppTestEnv.awaitTrue { events(PolicyChannel.EVENT_POLICY_SHOW).isNotEmpty() })
        assertEquals(ShowTask.TRIGGER, events(PolicyChannel.EVENT_POLICY_SHOW).first().params["trigger"])
    }

    @Test
    fun a18_gateStopsWhenSwitchedOffOrBlocked() {
        enable(false)
        runBlocking { DialogPresenter.tryShow(this) }
        SessionManager.session = null
        runBlocking { DialogPresenter.tryShow(this) }
        assertTrue(events(ShowCallback.EVENT_SHOW).isEmpty())
        assertTrue(events(AppUsageReporter.EVENT_BLOCKED).isEmpty())

        enable(true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsInteractive(false)
        runBlocking { DialogPresenter.tryShow(this) }
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsInteractive(true)
        Locale.setDefault(Locale.US)
        runBlocking { DialogPresenter.tryShow(this) }

        assertTrue(events(ShowCallback.EVENT_SHOW).isEmpty())
        assertEquals(
            listOf("context" to 10, "system" to 10),
            events(AppUsageReporter.EVENT_BLOCKED).map { it.params["block"] to it.params["scene"] }
        )
    }

    @Test
    fun a18_aNewerShowCancelsTheDelayedOneStillPending() {
        enable(true)
        val older = ShowTask(Bundle(), ShowCallback(Bundle()))
        assertTrue(ActivityModel.pending === older)
        runBlocking { DialogPresenter.tryShow(this) }
        assertTrue(older.handled)
        older.run()
        assertEquals(1, events(ShowCallback.EVENT_SHOW).size)
        assertFalse(AppUsageReporter.isBlockedByPolicy())
    }
}
