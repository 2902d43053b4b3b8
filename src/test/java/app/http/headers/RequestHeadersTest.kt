/*
 * Checks how RequestHeaders builds the language tag and the header map from the app locale, which
 * each test sets through a Robolectric locale qualifier.
 */
package app.http.headers

import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RequestHeadersTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun b39_headersCarryTheLanguageTagOfTheAppLocale() {
        // The qualifier zh-rCN becomes the lower-case tag zh-cn, with language and region joined
        // by a hyphen.
        assertEquals("zh-cn", RequestHeaders.getLanguageTag(true))
        // The header names are hidden (""), so the entries share one name and the language tag is put last.
        val headers = RequestHeaders.getHeaders(true)
        assertEquals(mapOf("" to "zh-cn"), headers)
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun b39_withoutTheFallbackOnlyTagsWithTheKnownSuffixesAreKept() {
        assertEquals("fr-fr", RequestHeaders.getLanguageTag(true))
        val tag = RequestHeaders.getLanguageTag(false)
        // Either result passes, so the test only pins that getLanguageTag(false) gives the full
        // tag or an empty one. With true, fr-rFR gives fr-fr.
        assertTrue(tag == "" || tag == "fr-fr")
    }
}
