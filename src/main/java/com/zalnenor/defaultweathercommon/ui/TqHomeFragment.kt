/*
 * Home screen fragment that embeds a forecast fragment, sets the sunny toolbar background and
 * redraws the weather view whenever the view model signals a refresh. The view model comes from
 * the activity's provider, so it is shared with the activity and its other fragments, and creation
 * marks home as shown in a global app state.
 */
package com.zalnenor.defaultweathercommon.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.xuandroidaar.xrnctspark.R
import com.forecast.module.page.ForecastFragment
import com.weather.feature.main.config.state.AppState
import com.weather.feature.main.home.databinding.HomeFragmentBinding
import com.weather.feature.main.home.ui.fragment.BaseHomeFragment
import com.weather.feature.main.home.ui.viewmodel.HomeViewModel
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/composeWeather/home/fragment")
class TqHomeFragment : BaseHomeFragment<HomeFragmentBinding>() {

    override fun createFragment(): Fragment {
        return ForecastFragment()
    }

    override fun initLayout() {
        super.initLayout()
        vb.toolbar.setBackgroundResource(R.drawable.toolbar_bg_sunny)
        // Every emitted value triggers a redraw, whether true or false, and observation follows
        // this fragment's lifecycle.
        viewModel.refreshLiveData.observe(this, Observer<Boolean> {
            vb.weatherView.refresh()
        })
    }

    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppState.homeShown = AtomicBoolean(true)
    }

}
