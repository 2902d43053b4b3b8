package com.weather.feature.main.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// The weather scene above the forecast; refresh() draws it again and notes when.
class WeatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var refreshedAt = 0L
        private set

    fun refresh() {
        refreshedAt = System.currentTimeMillis()
        requestLayout()
        invalidate()
    }
}
