/*
 * Checks that on a device of no known vendor the factory returns GenericRomPermissionHelper, and
 * that opening the background settings starts an activity in a new task.
 */
package app.permission

import android.content.Intent
import app.permission.rom.GenericRomPermissionHelper
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RomHelperFactoryTest {

    @Test
    fun c35_a34_anUnknownVendorGetsTheGenericSettingsScreens() {
        val app = AppTestEnv.start()

        val helper = RomHelperFactory.getInstance().createHelper()

        assertEquals(GenericRomPermissionHelper::class.java, helper.javaClass)
        assertTrue(helper.openBackgroundSettings(app))
        val started = shadowOf(app).nextStartedActivity
        // An activity started from the application context rather than an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
