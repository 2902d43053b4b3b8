package com.forecast.module.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.xuandroidaar.xrnctspark.R

// The forecast page of the weather home; it stays empty while no forecast has been fetched.
class ForecastFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.forecast_fragment, container, false)
}
