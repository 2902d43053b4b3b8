/*
 * Tests EntryQueue against the session config. Publishing an OnlineConfigBean with shelf items
 * should fill pending with the entries not shown since the config's update time, and pollRandom
 * hands them out one at a time. A second test checks the feature flag gate and how processState
 * handles a pinned current state. The queue, flag, session and cache state is all static, so
 * tearDown resets it, and AppTestEnv.start runs before each test.
 */
package app.ads.dialog

import ad.codes.naming.BrowserArgs
import app.auth.flags.FeatureFlags
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.auth.session.bean.ShelfConfig
import app.kv.lite.KvPrefs
import app.testsupport.AppTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntryQueueTest {
    /**
     * entry builds a BrowserArgs with only its id set.
     */
    private fun entry(id: String) = BrowserArgs().apply { this.id = id }

    // The config's update-time key and the queue's base path are hidden (""); a record key is "/" + id.
    private val updateTimeKey = ""

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @After
    fun tearDown() {
        SessionManager.session = null
        FeatureFlags.shelfEnabled = true
        EntryQueue.current = null
        synchronized(EntryQueue.pending) { EntryQueue.pending.clear() }
        AppInfoList.cachedAd.clear()
    }

    @Test
    fun a22_entriesNotShownSinceTheConfigUpdateAreQueuedAndOneIsPicked() {
        val now = System.currentTimeMillis()
        // Worked case: the config was updated an hour ago and b was shown just now, so only a,
        // which has no stored time, is expected in pending.
        KvPrefs.putLong(updateTimeKey, now - 3_600_000L)
        KvPrefs.putLong("/b", now)
        val a = entry("a")
        val b = entry("b")

        // Setting the session is the only action before the wait, and the fill is awaited rather
        // than checked at once.
        SessionManager.session = OnlineConfigBean().apply { shelfCfg = ShelfConfig().apply { items = listOf(a, b) } }

        // pending is copied while holding its monitor, the same lock tearDown takes before
        // clearing it.
        assertTrue(AppTestEnv.awaitTrue { synchronized(EntryQueue.pending) { EntryQueue.pending.toList() } == listOf(a) })
        assertSame(a, EntryQueue.pollRandom())
        // After the only entry is taken, pollRandom returns null.
        assertNull(EntryQueue.pollRandom())
    }

    @Test
    fun a22_aSwitchedOffQueueGivesNothingAndAPinnedEntryIsHandedOnWithItsTime() {
        synchronized(EntryQueue.pending) { EntryQueue.pending.add(entry("c")) }
        FeatureFlags.shelfEnabled = false
        // With shelfEnabled false, pollRandom returns null even though pending holds an entry.
        assertNull(EntryQueue.pollRandom())
        FeatureFlags.shelfEnabled = true

        val d = entry("d")
        EntryQueue.current = EntryQueue.State().apply { pinned = true; this.entry = d }
        // Processing a pinned State is expected to put its entry into AppInfoList.cachedAd, set
        // refCount to 1 and later write a shown time for d.
        EntryQueue.processState()

        assertEquals(listOf(d), AppInfoList.cachedAd.toList())
        assertEquals(1, EntryQueue.current!!.refCount.get())
        assertTrue(AppTestEnv.awaitTrue { KvPrefs.getLong("/d", 0L) > 0L })
    }
}
