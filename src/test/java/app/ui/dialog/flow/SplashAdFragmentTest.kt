package app.ui.dialog.flow

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import ad.loader.request.NativeAdConfig
import ad.testing.AdTestSupport
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import ad.view.holder.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.ui.databinding.SceneState
import app.main.MainActivity
import app.model3.TaggedValue
import app.settings.MmkvStore
import app.splash.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {

    @Before
    fun setUp() {
        clearAdConfig()
        MmkvStore.instance.writeCachedLong(1L)
    }

    @After
    fun tearDown() {
        clearAdConfig()
        MmkvStore.instance.writeCachedLong(0L)
    }

    // Forgets the ad config other tests offered, so the splash starts before any answer as on a first launch.
    private fun clearAdConfig() {
        AdTestSupport.forgetSlotListObservers()
        val slots = NativeAdConfig.getInstance().slots
        slots.javaClass.getDeclaredField("last").apply { isAccessible = true }.set(slots, null)
        val data = NativeAdConfig.getInstance().slotList
        LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(data, -1)
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(data, notSet)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun splashAdOf(splash: SplashActivity) =
        splash.supportFragmentManager.fragments.filterIsInstance<SplashAdFragment>().singleOrNull()

    private fun assertMainOpened(splash: SplashActivity) {
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun d14_aShownSplashAdTurnsTheScreenWhiteWithTheProductNameAndClosingItOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val fragment = splashAdOf(splash)!!
        val binding = fragment.binding as SceneState
        // the splash placement is a hidden string (""), so the ad's answers are handed in as the SDK gives them
        val show = SplashAdShowCallback<Any?>(fragment)

        show.accept(AdResult(AdRequest(""), AdStatus.LOAD_SUCCESS, ""))
        show.accept(AdResult(AdRequest(""), AdStatus.SHOW_SUCCESS, ""))
        idle()
        assertEquals(View.VISIBLE, binding.product_name.visibility)
        assertEquals(android.graphics.Color.WHITE, (binding.container.background as ColorDrawable).color)
        assertNull(shadowOf(splash).nextStartedActivity)

        show.accept(AdResult(AdRequest(""), AdStatus.CLOSE, ""))
        idle()
        assertNull(splashAdOf(splash))
        assertMainOpened(splash)
    }

    @Test
    fun d14_withoutAnAnswerFromTheAdConfigTheSplashGivesUpAfterFiveSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertNotNull(splashAdOf(splash))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertNotNull(splashAdOf(splash))
        assertFalse(splash.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertMainOpened(splash)
    }

    @Test
    fun d14_anAdConfigErrorLeavesTheSplashAtOnceAndTheTimeoutStaysQuiet() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val fragment = splashAdOf(splash)!!

        NativeAdConfig.getInstance().slots.offer(TaggedValue(1, "no config"))
        idle()
        assertNull(splashAdOf(splash))
        assertMainOpened(splash)
        assertTrue(fragment.adState!!.flag.get())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun d14_anAdThatFailsToShowLeavesTheSplash() {
        // config loaded, but no slot for the splash placement: the banner request answers ERROR
        AdTestSupport.configure(AdSlotInfo("other", "native", "other_code"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()

        assertMainOpened(splash)
    }
}
