/*
 * Checks that ElapsedTimeFilter2 accepts a timestamp only once enough time has passed since it
 * (five seconds ago passes, now does not) and that StringResolver.resolve returns an unknown code
 * unchanged.
 */
package app.lock.watcher

import app.lockscreen2.StringResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ElapsedTimeFilter2Test {

    @Test
    fun timeFilterPassesOnlyAfterItsThreshold() {
        val filter = ElapsedTimeFilter2(1)

        assertTrue(filter.apply(System.currentTimeMillis() - 5_000))
        assertFalse(filter.apply(System.currentTimeMillis()))
    }

    @Test
    fun unknownLabelCodeReadsAsItself() {
        assertEquals("lock_shown", StringResolver.resolve("lock_shown"))
    }
}
