package app.share.ui

import android.app.Application
import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageUtilsTest {

    @Test
    fun freeStoragePercentIsTheShareInUseCutToTwoDecimals() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 3, 1, 1)

        assertEquals("66.66%", getFreeStoragePercent())
    }
}
