package app.scene.dialog

import android.os.Environment
import app.cache.file.InstalledAppScannerLite
import app.core.common.clean.ScanConfig
import app.manager.PageManager
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class PhoneSpeedScenesTest {

    @After
    fun tearDown() {
        PageManager.instance.pages.remove(1)
    }

    @Test
    fun c12_phoneSpeedUpShowsStorageUseAndItsFirstStepScansTheInstalledApps() {
        AppTestEnv.start()
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        val card = PhoneSpeedScenes()
        assertEquals("75.0%", card.usagePercent)

        // The first step starts a type-1 scan over the installed apps through the page manager, then waits.
        val steps = card.createExtraView().items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps[0].action() })
        assertTrue(AppTestEnv.awaitTrue { PageManager.instance.pages[1] is ScanConfig })
        assertTrue(PageManager.instance.pages[1]!!.items!!.single() is InstalledAppScannerLite)
    }
}
