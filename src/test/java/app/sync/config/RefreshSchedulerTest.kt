/*
 * Tests RefreshScheduler's due check and its privacy switch, and that ServerTimeCache keeps the
 * first sync time it is given. The scheduler and the time cache are shared objects, so setUp
 * resets the privacy flag, clears KvPrefs and marks the scheduler running before each test.
 */
package app.sync.config

import android.app.Application
import app.cache.debug.AppProxy
import app.kv.lite.KvPrefs
import app.testsupport.AppTestEnv
import app.timesync.clock.ServerTimeCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RefreshSchedulerTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
        AppProxy.isPrivacyAgreed = false
        // The flag is polled until it reads false, so the test starts from the not-agreed state.
        AppTestEnv.awaitTrue { !AppProxy.isPrivacyAgreed }
        // commit() writes at once, so no value from another test is left in KvPrefs.
        KvPrefs.prefs.edit().clear().commit()
        RefreshScheduler.running.set(true)
    }

    @Test
    // The flag keys are hidden (all ""), so IntervalObserver and update() stop there; their decision is checked here.
    fun c56_refreshIsDueOnlyOnceTheIntervalSinceTheLastSyncHasPassed() {
        // intervalMillis is a shared setting, and each test sets it before asking shouldRefresh.
        RefreshScheduler.intervalMillis = 60_000L
        // Reuses a sync time that is already stored; otherwise it stores 1,000,000 ms as the last
        // sync.
        val lastSync = ServerTimeCache.getLastSyncTime().takeIf { it != 0L } ?: 1_000_000L.also { ServerTimeCache.setLastSyncTime(it) }

        // With a 60 s interval, 30 s after the last sync is not yet due, while 61 s after it is.
        assertFalse(RefreshScheduler.shouldRefresh(lastSync + 30_000L))
        assertTrue(RefreshScheduler.shouldRefresh(lastSync + 61_000L))

        // A zero interval makes a refresh due even at the exact time of the last sync.
        RefreshScheduler.intervalMillis = 0L
        assertTrue(RefreshScheduler.shouldRefresh(lastSync))

        // Once the user agreed to the privacy terms the scheduler stays off.
        AppProxy.isPrivacyAgreed = true
        AppTestEnv.awaitTrue { AppProxy.isPrivacyAgreed }
        // update() is called at a time that would be due, so running turning false comes from the
        // agreement and not from the interval.
        RefreshScheduler.update(lastSync + 61_000L)
        assertFalse(RefreshScheduler.running.get())
    }

    @Test
    fun d03_theFirstServerSyncTimeIsKept() {
        // Uses the stored time if there is one, else stores 5,000 ms.
        val first = ServerTimeCache.getLastSyncTime().takeIf { it != 0L } ?: 5_000L.also { ServerTimeCache.setLastSyncTime(it) }
        // A second time, 9,000 ms later, is offered but must not replace the first.
        ServerTimeCache.setLastSyncTime(first + 9_000L)

        assertEquals(first, ServerTimeCache.getLastSyncTime())
    }
}
