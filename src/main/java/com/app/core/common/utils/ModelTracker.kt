package com.app.core.common.utils

import app.anim.fly.AdSourceConfig
import com.mc.cpyr.lib_common.utils.Model

object ModelTracker {
    // The game on screen, for the reward events and ratios that depend on it.
    fun track(model: Model) = AdSourceConfig.setModel(model)

    fun onScratchActionEvent(model: Model) = track(model)
}
