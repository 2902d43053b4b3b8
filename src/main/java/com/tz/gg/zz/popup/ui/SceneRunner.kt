package com.tz.gg.zz.popup.ui

import app.popup.scene.core.model.activity.ActivityModel

// Work run once the popup scenes fragment first becomes visible.
internal suspend fun ActivityModel.runScenes() {
    awaitReady()
}
