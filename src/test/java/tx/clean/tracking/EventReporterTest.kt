package tx.clean.tracking

import android.app.Application
import app.cache.debug.EventBroadcaster
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class EventReporterTest {
    @Test
    fun e16_cleaningEventsReachAnalyticsWithTheirValues() {
        AppTestEnv.start()
        val before = AppTestEnv.eventMark()

        EventReporter.reportStartEvent("video", "scan started")
        EventReporter.reportEndEvent("video", "scan finished")

        val sent = AppTestEnv.eventsSince(before)
        assertEquals(2, sent.size)
        // The parameter names are hidden strings, so each event keeps the last value put under "".
        assertTrue(sent[0].params.values.contains("scan started"))
        assertTrue(sent[1].params.values.contains("scan finished"))
    }
}
