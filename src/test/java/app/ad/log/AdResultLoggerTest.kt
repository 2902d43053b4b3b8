/*
 * Routes LogHub output into a list and sets AdResultLogger as the ADManager parameter callback. It
 * then loads one placement and counts the logged messages. Both are process-wide singletons, so
 * tearDown clears them.
 */
package app.ad.log

import ad.testing.AdTestSupport
import app.log.hub.LogHub
import app.log.hub.LogListener
import com.vimedia.ad.common.ADManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdResultLoggerTest {

    @After
    fun tearDown() {
        ADManager.getInstance().setADParamCallback(null)
        LogHub.getInstance().value = null
    }

    @Test
    fun a08_everySdkStatusChangeAndLoadResultIsLogged() {
        val lines = ArrayList<String>()
        LogHub.getInstance().value = object : LogListener {
            override fun onLog(priority: Int, tag: String, message: String, throwable: Throwable?) {
                lines += message
            }
        }
        ADManager.getInstance().setADParamCallback(AdResultLogger())

        // idle lets callbacks queued on the main looper run before the lines are counted.
        ADManager.getInstance().loadAD("logged")
        AdTestSupport.idle()

        // loading, load success (status changes) and the load result
        assertEquals(3, lines.size)
    }
}
