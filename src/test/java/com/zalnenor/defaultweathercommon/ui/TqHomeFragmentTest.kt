/*
 * Robolectric test for the weather home tab. ARouter is initialised, the fragment is fetched by
 * its route and committed to a FragmentActivity, and it is then checked for the shared home flag,
 * the forecast child in its container, its toolbar background, and a weather view refresh
 * triggered through the view model.
 */
package com.zalnenor.defaultweathercommon.ui

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.forecast.module.page.ForecastFragment
import com.weather.feature.main.config.state.AppState
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TqHomeFragmentTest {

    @Test
    fun e58_weatherHomeTabFromItsRouteHostsTheForecastAndRefreshesOnRequest() {
        // ARouter must be initialised before build and navigation can resolve the route.
        ARouter.init(RuntimeEnvironment.getApplication())
        val fragment = ARouter.getInstance().build("/composeWeather/home/fragment").navigation() as TqHomeFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // commitNow runs the fragment's creation synchronously, so its view binding and child
        // fragment exist for the checks below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue(AppState.homeShown.get())
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.home_page_container) is ForecastFragment)
        assertEquals(R.drawable.toolbar_bg_sunny, shadowOf(fragment.vb.toolbar.background).createdFromResId)
        // refreshedAt must still be 0 after attaching; only the requestRefresh call below may move
        // it above 0.
        assertEquals(0L, fragment.vb.weatherView.refreshedAt)

        fragment.viewModel.requestRefresh()

        assertTrue(fragment.vb.weatherView.refreshedAt > 0)
    }
}
