/*
 * Tests how ScreenLockManager.loadLockState turns the session's read config into the lock switch.
 * Each test installs a session held in SessionManager before calling the single, and tearDown
 * clears that session so later tests start with no config.
 */
package app.lock.watcher

import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.auth.session.bean.ReadConfig
import app.testsupport.AppTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenLockManagerTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @After
    fun tearDown() {
        SessionManager.session = null
    }

    /**
     * Replaces the whole session with a new bean whose read config has one entry per given count,
     * in argument order.
     */
    private fun withEntries(vararg counts: Int) {
        SessionManager.session = OnlineConfigBean().apply {
            readCfg = ReadConfig().apply { entries = counts.map { ReadConfig.Entry(it) }.toMutableList() }
        }
    }

    @Test
    fun b55_lockSwitchIsOnWhileAConfigEntryHasACount() {
        // With counts 0 and 2 one entry is nonzero, so the switch is on; with 0 and 0 it is off.
        withEntries(0, 2)
        assertEquals(true, ScreenLockManager.loadLockState().blockingGet())
        withEntries(0, 0)
        assertEquals(false, ScreenLockManager.loadLockState().blockingGet())
    }

    @Test
    fun b55_lockSwitchFailsWithoutAConfig() {
        SessionManager.session = null
        // test().await() lets the single finish, so the error type can be checked without
        // blockingGet throwing.
        ScreenLockManager.loadLockState().test().await().assertError(NullPointerException::class.java)
    }
}
