/*
 * Checks that the fallback auto-start launcher reports failure when no settings screen can be
 * opened. Robolectric's activity check is switched on so that unresolvable intents fail, and
 * tearDown switches it off again for other tests.
 */
package app.autostart.intent

import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AutoStartLaunchersTest {

    @After
    fun tearDown() {
        // `checkActivities` is an application-wide setting; leaving it on would make later tests'
        // unresolved intents fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
    }

    @Test
    fun a34_vendorScreenFallsBackToTheGenericOneAndThenReportsFailure() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The vendor components and the generic actions are hidden (""): no screen answers them.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        assertFalse(FallbackAutoStartLauncher().openBackgroundSettings(activity))
        // Besides returning false, the background-settings attempt leaves a dialog showing.
        assertNotNull(ShadowDialog.getLatestDialog())
        assertFalse(FallbackAutoStartLauncher().openAppDetailSettings(activity))
    }
}
