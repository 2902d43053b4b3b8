/*
 * Checks that EventReporter sends each event to TJManager in call order. reportEventWithParams
 * carries its own params, and reportEvent carries the common request headers. The locale is pinned
 * to en-rUS so the header values are fixed.
 */
package app.init.analytics

import app.http.headers.RequestHeaders
import app.testsupport.AppTestEnv
import com.vimedia.tj.TJManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class EventReporterTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun b43_eventsGoToTheAnalyticsSdkWithTheCommonHeadersAndTheirParams() {
        // TJManager.getInstance() may already hold events, so only the events added after this
        // count are compared.
        val before = TJManager.getInstance().events.size
        val reporter = EventReporter()

        reporter.reportEventWithParams("wifi_connect", mapOf("ssid" to "home"))
        reporter.reportEvent("clean_done")

        val sent = TJManager.getInstance().events.drop(before)
        assertEquals(listOf("wifi_connect", "clean_done"), sent.map { it.name })
        assertEquals("home", sent[0].params["ssid"])
        // A plain reportEvent carries exactly the header map, with no other params.
        assertEquals(RequestHeaders.getHeaders(false), sent[1].params)
    }
}
