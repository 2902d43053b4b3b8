/*
 * Checks that daysSince rounds a partial day up, so 30 hours (1.25 days) gives 2, and that a null
 * time gives 0.
 */
package app.ui.text

import org.junit.Assert.assertEquals
import org.junit.Test

class DayCalculatorTest {

    @Test
    fun d29_daysSinceRoundsAPartDayUp() {
        val thirtyHoursAgo = System.currentTimeMillis() - 30L * 3600_000L

        assertEquals(2, DayCalculator.daysSince(thirtyHoursAgo))
        assertEquals(0, DayCalculator.daysSince(null))
    }
}
