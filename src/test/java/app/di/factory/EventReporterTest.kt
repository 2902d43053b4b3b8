package app.di.factory

import app.cache.debug.EventBroadcaster
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventReporterTest {

    @Test
    fun b11_loadingEventsAreReportedWithTheirResult() {
        val reporter = EventReporter("news")
        val before = AppTestEnv.eventMark()

        reporter.onStart()
        reporter.onSuccess("page 1")
        reporter.onError(null)

        val sent = AppTestEnv.eventsSince(before)
        assertEquals(3, sent.size)
        assertEquals(listOf("page 1"), sent[1].params.values.toList())
        assertEquals(emptyMap<String, Any?>(), sent[2].params)
    }
}
