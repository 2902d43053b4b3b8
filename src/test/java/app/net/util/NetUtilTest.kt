/*
 * Checks small helpers: dp-to-pixel conversion, size spans on chosen words, and the Wi-Fi and
 * location permission queries, which all answer false here.
 */
package app.net.util

import android.text.style.AbsoluteSizeSpan
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetUtilTest {

    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @Test
    fun c37_helpersConvertSizesAndMarkWords() {
        val density = RuntimeEnvironment.getApplication().resources.displayMetrics.density
        // px rounds half up. With density 1.0, 10 × 1 + 0.5 = 10.5 truncates to 10.
        assertEquals((10f * density + 0.5f).toInt(), DensityUtils.px(10f))

        val text = SpanHelper.highlightWordsSize("fast wifi here", arrayOf("wifi", null, "none", "here"), 18)
        val spans = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java)
        // Exactly one span results, on "wifi" at index 5. "here" comes after the null entry in the
        // array and gets no span.
        assertEquals(1, spans.size)
        assertEquals(5, text.getSpanStart(spans[0]))
        assertEquals(18, spans[0].size)
    }

    @Test
    fun c37_hiddenServiceNamesLeaveWifiAndPermissionOff() {
        assertFalse(WifiUtils.isWifiEnabled2())
        assertFalse(WifiUtils.setWifiState(true))
        assertFalse(DeviceSettings.hasLocationPermission())
    }
}
