package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ad.testing.AdTestSupport
import app.ad.dialog.AdDialogFragment
import app.ad.state.AdSlotInfo
import app.base.host.DismissListener
import app.feature.main.ad.sound.control.VolumeManager
import app.feature.main.ui.plaque.page.entity.PlaqueConfig
import app.model3.ResultCallback
import com.vimedia.ad.nat.NativeData
import com.xuandroidaar.xrnctspark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdPFragmentTest {

    // The step page that hosts the run, as the app's page activities host their fragments.
    class Page : DismissListener() {
        val results = ArrayList<Int>()
        val shown = ArrayList<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }

        override fun initFragment() {
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                    if (f is AdDialogFragment) shown += f.getArgs().adId
                }
            }, false)
            val run = AdPFragment()
            // the argument key is a hidden string (""); an absent config closes the page
            run.arguments = Bundle().apply { config?.let { putParcelable("", it) } }
            run.resultCallback = ResultCallback { results += it }
            supportFragmentManager.beginTransaction().add(android.R.id.content, run).commitNow()
        }
    }

    companion object {
        var config: PlaqueConfig? = null
    }

    @After
    fun tearDown() {
        config = null
        VolumeManager.getInstance().isMuted = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openDialog(page: Page) =
        page.supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single()

    private fun closeAd(page: Page) {
        val views = ArrayList<View>()
        openDialog(page).requireView().findViewsWithText(views, NativeData.PLACEHOLDER_CLOSE, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        views.single().performClick()
        idle()
    }

    @Test
    fun e40_theConfiguredAdsShowOneAfterAnotherThenThePageClosesWithTheLoadCount() {
        AdTestSupport.configure(AdSlotInfo("first", "native", "first_code"), AdSlotInfo("third", "native", "third_code"))
        config = PlaqueConfig(firstAdKey = "first", thirdAdKey = "third")
        VolumeManager.getInstance().isMuted = true
        val page = Robolectric.buildActivity(Page::class.java).setup().get()
        idle()
        assertEquals(listOf("first"), page.shown)

        closeAd(page)
        // the second step has no ad and is passed over
        assertEquals(listOf("first", "third"), page.shown)
        assertFalse(page.isFinishing)

        closeAd(page)
        assertTrue(page.isFinishing)
        assertEquals(1, page.results.size)
        assertTrue(page.results.single() >= 2)
        assertFalse(VolumeManager.getInstance().isMuted)
    }

    @Test
    fun e40_anAdThatFailsGoesOnToTheNextStep() {
        AdTestSupport.configure(AdSlotInfo("second", "native", "second_code"))
        // "missing" names no configured slot: its dialog answers ERROR
        config = PlaqueConfig(firstAdKey = "missing", secondAdKey = "second")
        val page = Robolectric.buildActivity(Page::class.java).setup().get()
        idle()

        assertEquals(listOf("missing", "second"), page.shown)
        closeAd(page)
        assertTrue(page.isFinishing)
    }

    @Test
    fun e40_withoutAConfigThePageClosesAtOnceWithNoLoads() {
        val page = Robolectric.buildActivity(Page::class.java).setup().get()
        idle()

        assertTrue(page.isFinishing)
        assertEquals(listOf(0), page.results)
        assertTrue(page.shown.isEmpty())
    }
}
