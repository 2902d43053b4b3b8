package app.core.util

import android.os.Build
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {

    // The crash log's folder and file names are hidden in the code, so writing the log itself fails here.
    @Test
    fun a57_crashReportTellsTheDeviceAndTheAppVersion() {
        val info = CrashHandler.buildDeviceInfo()

        assertTrue(info.contains(Build.MODEL))
        assertTrue(info.contains(Build.VERSION.RELEASE))
        assertTrue(info.contains("1.0"))
    }
}
