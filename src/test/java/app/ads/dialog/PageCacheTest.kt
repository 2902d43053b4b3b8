/*
 * Tests PageCache's allow rule and daily cap using a test Source and Counters, and TokenExpiry's
 * gap after a screen was shown, which is driven by the ReadConfig in the session. Counter reads
 * and writes go through the app's database, so every PageCache and TokenExpiry call runs through
 * io, a blocking coroutine on AppTestEnv's IO path. setUp starts AppTestEnv and tearDown clears
 * the session.
 */
package app.ads.dialog

import android.app.Activity
import app.ads.AdLogger
import app.ads.launcher.TokenExpiry
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.auth.session.bean.ReadConfig
import app.kv.lite.KvEntity
import app.kv.lite.KvFactory
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageCacheTest {
    /**
     * Source returns the rule string from getUrl and the daily limit from getPageCount.
     */
    private class Source(private val url: String, private val limit: Int) : PageCache.AbstractPageSource() {
        override fun getUrl(): String = url
        override fun getPageCount(): Int = limit
    }

    /**
     * Counters derives all four key names from its name, so instances with different names keep
     * separate counts.
     */
    private class Counters(private val name: String) : PageCache.AbstractThrottler() {
        override fun getPageKey(): String = "$name.page"
        override fun getTimestampKey(): String = "$name.time"
        override fun getFirstKey(): String = "$name.first"
        override fun getLastKey(): String = "$name.last"
    }

    private val logger = AdLogger.getLogger("PageCacheTest")

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @After
    fun tearDown() {
        SessionManager.session = null
    }

    // The counters live in the app's database, which is not read on the main thread.
    private fun <T> io(block: suspend () -> T): T = AppTestEnv.io { runBlocking { block() } }

    private fun readConfig(change: ReadConfig.() -> Unit) {
        SessionManager.session = OnlineConfigBean().apply { readCfg = ReadConfig().apply(change) }
    }

    @Test
    fun a19_launcherPopupWaitsTheConfiguredGapAfterAScreenWasShown() {
        // Both settings are one second. Right after an activity is set up, both checks are
        // expected false; after 2.1 s, both are expected true.
        readConfig { maxAgeSeconds = 1; refreshTimeout = 1 }
        Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(io { TokenExpiry.store.awaitExpiry() })
        assertFalse(io { TokenExpiry.refreshIfDue() })
        // The counter keys are hidden (""), so the daily cap never holds the launcher popup.
        assertFalse(io { TokenExpiry.isStale() })
        // Real time passes here, not looper time, and 2 100 ms clears the one-second age with some
        // margin.
        Thread.sleep(2_100)
        assertTrue(io { TokenExpiry.store.awaitExpiry() })
        assertTrue(io { TokenExpiry.refreshIfDue() })
    }

    @Test
    fun noGapConfiguredLetsThePopupShow() {
        // With maxAgeSeconds 0 and refreshTimeout -1 there is no gap, so both checks pass straight
        // away.
        readConfig { maxAgeSeconds = 0; refreshTimeout = -1 }
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(io { TokenExpiry.store.awaitExpiry() })
        assertTrue(io { TokenExpiry.refreshIfDue() })
    }

    @Test
    fun everyNthTimeFromPageMIsAllowed() {
        // "2#1": from the 3rd trigger on, every 2nd one. The rule's mode name is hidden, so the page rule applies.
        val cache = PageCache(Source("2#1", 0), Counters("nth"), logger)
        // Six counted calls run in order, and each isAllowed(false) advances the trigger count:
        // calls 1 and 2 are refused and 3 and 5 are allowed, giving false, false, true, false,
        // true, false.
        val answers = (1..6).map { io { cache.isAllowed(false) } }
        assertEquals(listOf(false, false, true, false, true, false), answers)
        // A redirect only looks: it counts nothing.
        assertEquals(io { cache.isAllowed(true) }, io { cache.isAllowed(true) })
    }

    @Test
    fun theDailyCapHoldsUntilANewDay() {
        val counters = Counters("cap")
        // With a limit of 2, the check is expected true after two fetches and false after a third.
        // Backdating the stored record makes it true again and sets its count back to 0.
        val cache = PageCache(Source("", 2), counters, logger)
        repeat(2) { io { cache.fetchPages(false) } }
        assertTrue(io { cache.resetIfNewDay() })

        io { cache.fetchPages(false) }
        assertFalse(io { cache.resetIfNewDay() })

        val twoDaysAgo = System.currentTimeMillis() - 48 * 3_600_000L
        // The record is written straight through the DAO with num 3 and an updatedAt 48 hours
        // back; the count of 0 that follows is awaited because it is not written at once.
        AppTestEnv.io { KvFactory.dao().upsert(KvEntity(counters.getKey(), num = 3, updatedAt = twoDaysAgo)) }
        assertTrue(io { cache.resetIfNewDay() })
        assertTrue(AppTestEnv.awaitTrue { AppTestEnv.io { KvFactory.find(counters.getKey()) }?.count == 0 })
    }
}
