package app.manager2

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.module.cleanup.model.AppRepository
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {

    @Test
    fun c03_routeStartsTheAppManagerWhichStopsAtItsHiddenTitleColour() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/cl/fragment/app_manager").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AppManagerActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(AppManagerActivity::class.java, started)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The toolbar's title colour is a hidden string (""), which Color.parseColor refuses.
        assertThrows(StringIndexOutOfBoundsException::class.java) { controller.create() }
    }

    @Test
    fun a51_appScanReadsTheInstalledAppsAndStopsAtTheItemsHiddenUuid() {
        val app = RuntimeEnvironment.getApplication()
        val info = PackageInfo().apply {
            packageName = "com.example.big"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.big" }
        }
        shadowOf(app.packageManager).installPackage(info)

        // Each app item parses a hidden UUID (""), so the scan ends at the first app it reads.
        assertThrows(IllegalArgumentException::class.java) { AppRepository.scanApps(app) }
        assertTrue(AppRepository.appItemMap.isEmpty())
    }
}
