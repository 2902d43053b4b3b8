/*
 * Checks the permission helper chosen for a device of no known vendor. It is the generic helper,
 * and its vendor check and readiness check both answer false. Its provider opens a settings page,
 * and the award card's guide uses it while reporting the guide as handled.
 */
package app.permission

import android.content.Intent
import app.permission.rom.GenericRomPermissionHelper
import app.scenes.main.guide.base.items.AwardItem
import app.scenes.testing.SceneTestSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RomHelperTest {

    @Test
    fun c14_awardCardChecksTheRomHelperAndReportsItHandled() {
        val app = SceneTestSetup.start()

        assertTrue(AwardItem().startGuide(app))
    }

    @Test
    fun aPhoneOfNoKnownVendorGetsTheGenericPagesAndNoVendorHelper() {
        val app = SceneTestSetup.start()
        // Here createHelper is called on RomHelperFactory itself, not through getInstance().
        val helper = RomHelperFactory.createHelper()

        assertEquals(GenericRomPermissionHelper::class, helper::class)
        assertFalse(helper.getRomHelper().isRom(app))
        assertFalse(helper.isHelperReady(app))
    }

    @Test
    fun aToolCheckOpensItsSettingsPageAndAnswersWhetherItOpened() {
        val app = SceneTestSetup.start()

        assertTrue(RomHelperFactory.createHelper().provider().isSupported(app))
        val opened = shadowOf(app).nextStartedActivity
        // The settings page is started from the application, so the intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
