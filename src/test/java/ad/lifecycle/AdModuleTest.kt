/*
 * Robolectric tests of AdModule.install. Installing is expected to put an AdSdkLoader into
 * AdLoaderImpl's instance, and when a slot list is already offered, resuming a screen that
 * implements Marker is expected to mark the first resume as handled in ActivityTracker.
 */
package ad.lifecycle

import ad.loader.request.AdLoaderImpl
import ad.loader.request.NativeAdConfig
import app.ad.state.AdSlotInfo
import app.ad.state.AdSlotList
import app.model3.Marker
import app.model3.TaggedValue
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdModuleTest {

    /**
     * An activity carrying Marker, which the second test resumes.
     */
    class MarkedScreen : FragmentActivity(), Marker

    @Test
    fun a02_installingTheModulePlugsTheSdkBackEndIntoTheAdCalls() {
        AdModule.install(RuntimeEnvironment.getApplication())

        assertTrue(AdLoaderImpl.instance.value is AdSdkLoader)
    }

    @Test
    fun a03_theFirstResumedMarkedScreenStartsThePreloadOfTheConfiguredAds() {
        // Offers a slot list with one native splash slot before install, so it is present when the
        // screen resumes.
        NativeAdConfig.getInstance().slots.offer(TaggedValue(0, "", AdSlotList(listOf(AdSlotInfo("splash", "native", "splash_code")))))
        AdModule.install(RuntimeEnvironment.getApplication())

        // setup() drives the activity through create, start and resume, which is the resume the
        // tracker reacts to.
        Robolectric.buildActivity(MarkedScreen::class.java).setup()

        assertTrue(ActivityTracker.instance.firstResumeHandled.get())
    }
}
