/*
 * Checks that SdkInitializer.init counts each start in retryCount and makes no start once the
 * count reaches three, and that the init listener's result is written to AppInfoList.adInfo. Each
 * test sets the counter first, since it lives on the SdkInitializer object and outlasts a single
 * test.
 */
package app.dp.ui.setup

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkInitializerTest {

    @Test
    fun b14_sdkStartIsCountedAndItsResultRecorded() {
        SdkInitializer.retryCount.set(0)

        SdkInitializer.init(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, SdkInitializer.retryCount.get())
        // adInfo reads false until the listener reports a result.
        assertEquals(false, AppInfoList.adInfo.value)

        DpInitListener.instance.onInitComplete(true)
        assertEquals(true, AppInfoList.adInfo.value)
    }

    @Test
    fun b14_noFourthStartAfterThreeTries() {
        // With the counter already at 3 and adInfo preset to true, a further init must leave both
        // unchanged.
        SdkInitializer.retryCount.set(3)
        AppInfoList.adInfo.value = true

        SdkInitializer.init(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, SdkInitializer.retryCount.get())
        assertEquals(true, AppInfoList.adInfo.value)
    }
}
