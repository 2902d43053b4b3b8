package app.ad.display

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ad.testing.AdTestSupport
import app.ad.dialog.AdDialogFragment
import app.ad.state.AdSlotInfo
import app.battery.monitor.ForegroundAdTrigger
import app.cache.debug.AppProxy
import app.common.base.ui.controller.BaseController
import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.nat.NativeData
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    class Screen : AppCompatActivity(), BaseController {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    @After
    fun tearDown() {
        AppProxy.started = false
    }

    private fun screen() = Robolectric.buildActivity(Screen::class.java).setup().get()

    private fun dialogOf(activity: AppCompatActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>().singleOrNull()

    private fun closeAd(dialog: AdDialogFragment) {
        val views = ArrayList<View>()
        dialog.requireView().findViewsWithText(views, NativeData.PLACEHOLDER_CLOSE, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        views.single().performClick()
        AdTestSupport.idle()
    }

    @Test
    fun a10_interstitialPlaysInTheAdDialogUntilTheUserClosesIt() {
        AdTestSupport.configure(AdSlotInfo("plaque", "native", "plaque_code"))
        val activity = screen()
        val statuses = ArrayList<AdStatus>()

        AdLoader.loadInterstitial("plaque", activity.supportFragmentManager) { statuses += it }
        AdTestSupport.idle()
        val dialog = dialogOf(activity)
        assertNotNull(dialog)
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_SUCCESS), statuses)

        closeAd(dialog!!)

        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_SUCCESS, AdStatus.REWARD, AdStatus.CLOSE), statuses)
        assertNull(dialogOf(activity))
    }

    @Test
    fun a10_aStartedProxySkipsTheAdWithRewardAndClose() {
        AppProxy.started = true
        val activity = screen()
        val statuses = ArrayList<AdStatus>()

        AdLoader.showRewardVideo("video", activity.supportFragmentManager) { statuses += it }
        AdTestSupport.idle()

        assertEquals(listOf(AdStatus.REWARD, AdStatus.CLOSE), statuses)
        assertNull(dialogOf(activity))
    }

    @Test
    fun a10_showFeedPutsTheAdIntoTheContainer() {
        AdTestSupport.configure(AdSlotInfo("feed", "native", "feed_code"))
        val activity = screen()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val statuses = ArrayList<AdStatus>()

        AdLoader.showFeed("feed", container, activity) { statuses += it }
        AdTestSupport.idle()

        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses)
        assertTrue(container.childCount > 0)
    }

    @Test
    fun a09_anEmptyPlacementClosesTheDialogAtOnceWithResultMinus2() {
        val activity = screen()
        val results = ArrayList<Int>()
        val statuses = ArrayList<AdStatus>()

        AdDialogFragment.show("", false, ResultCallback { statuses += it })
            .showForResult(activity.supportFragmentManager, "ad")
            .subscribe { code -> results += code }
        AdTestSupport.idle()

        assertEquals(listOf(-2), results)
        assertEquals(listOf(AdStatus.ERROR), statuses)
    }

    @Test
    fun a09_aNonRewardedAdThatIsNotReadyIsPreloadedAndTheDialogCloses() {
        AdTestSupport.configure(AdSlotInfo("plaque", "native", "plaque_code"))
        val activity = screen()
        val results = ArrayList<Int>()

        AdDialogFragment.show("plaque", false, ResultCallback { })
            .showForResult(activity.supportFragmentManager, "ad")
            .subscribe { code -> results += code }
        AdTestSupport.idle()

        assertEquals(listOf(-2), results)
        assertTrue(ad.loader.request.AdLoaderImpl.instance.isReady("plaque"))
    }

    @Test
    fun a09_theAdDialogKeepsItsPlacementWhenTheScreenIsRecreated() {
        AdTestSupport.configure(AdSlotInfo("plaque", "native", "plaque_code"))
        val controller = Robolectric.buildActivity(Screen::class.java).setup()
        AdLoader.loadInterstitial("plaque", controller.get().supportFragmentManager) { }
        AdTestSupport.idle()

        controller.recreate()
        AdTestSupport.idle()

        assertEquals("plaque", dialogOf(controller.get())!!.getArgs().adId)
    }

    @Test
    fun a11_comingBackAfterTwentySecondsOpensTheWelcomeBackAdDialog() {
        val activity = screen()
        val opened = ArrayList<Fragment>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                opened += f
            }
        }, false)
        val trigger = ForegroundAdTrigger()
        trigger.adPending = true
        trigger.lastStoppedTime = System.currentTimeMillis() - 21_000L

        trigger.onActivityResumed(activity)
        AdTestSupport.idle()

        // its placement is a hidden string (""), so the dialog closes again at once
        assertTrue(opened.single() is AdDialogFragment)
        assertNull(dialogOf(activity))
    }

    @Test
    fun a11_aShortTripToTheBackgroundShowsNothing() {
        val activity = screen()
        val trigger = ForegroundAdTrigger()
        trigger.adPending = true
        trigger.lastStoppedTime = System.currentTimeMillis() - 5_000L

        trigger.onActivityResumed(activity as Activity)
        AdTestSupport.idle()

        assertNull(dialogOf(activity))
    }

    private object StatusCollector : (AdStatus) -> Unit {
        val seen = ArrayList<AdStatus>()
        override fun invoke(status: AdStatus) {
            seen += status
        }
    }

    @Test
    fun a10_aBannerTakesAStatusListenerOrAPlainCallback() {
        AdTestSupport.configure(AdSlotInfo("banner_a", "native", "a_code"), AdSlotInfo("banner_b", "native", "b_code"))
        val activity = screen()
        val first = FrameLayout(activity)
        val second = FrameLayout(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(first); addView(second) })
        val plain = ArrayList<Any?>()

        AdLoader.showBanner("banner_a", first, activity, callback = StatusCollector)
        AdLoader.showBanner("banner_b", second, activity) { plain += it }
        AdTestSupport.idle()

        assertEquals(AdStatus.LOAD_SUCCESS, StatusCollector.seen.first())
        assertEquals(AdStatus.LOAD_SUCCESS, plain.first())
    }
}
