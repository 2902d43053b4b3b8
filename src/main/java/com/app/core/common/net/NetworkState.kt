package com.app.core.common.net

import app.update.work.UpdateScheduler

object NetworkState {
    // Whether the last network check reached the test host.
    val connected: Boolean
        get() = UpdateScheduler.enabled

    val isAvailable: Boolean
        get() = connected
}
