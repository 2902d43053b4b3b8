package com.weather.feature.main.config.state

import java.util.concurrent.atomic.AtomicBoolean

object AppState {
    // Whether the weather home page has been shown in this run.
    var homeShown = AtomicBoolean(false)
}
