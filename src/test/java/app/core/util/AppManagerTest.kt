/*
 * Installs four packages with different flags in the shadow PackageManager and checks that
 * AppManager.getNonSystemPackages returns only the one with no system, updated-system or stopped
 * flag. The test app's own package does not appear in the result either.
 */
package app.core.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    /**
     * Builds a PackageInfo whose ApplicationInfo carries the given flags, which are the only thing
     * that differs between the four packages.
     */
    private fun pkg(name: String, flags: Int) = PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
    }

    @Test
    fun a58_onlyRunningUserAppsOtherThanThisOneAreListed() {
        val app = AppTestEnv.start()
        val pm = shadowOf(app.packageManager)
        pm.installPackage(pkg("com.example.user", 0))
        pm.installPackage(pkg("com.example.system", ApplicationInfo.FLAG_SYSTEM))
        pm.installPackage(pkg("com.example.updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP))
        pm.installPackage(pkg("com.example.stopped", ApplicationInfo.FLAG_STOPPED))

        val names = AppManager.getNonSystemPackages()!!.map { it.packageName }

        assertEquals(listOf("com.example.user"), names)
    }
}
