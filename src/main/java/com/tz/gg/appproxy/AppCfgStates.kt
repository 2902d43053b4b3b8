package com.tz.gg.appproxy

import app.config.api.Toggles

// The states an AppCfgState holds, and which of them count as running, success and failure.
internal object AppCfgStates : Toggles {
    const val RUNNING = 0
    const val SUCCESS = 1
    const val FAILURE = 2

    override fun isCacheEnabled(id: Int): Boolean = id == RUNNING

    override fun isLogEnabled(id: Int): Boolean = id == SUCCESS

    override fun isReportEnabled(id: Int): Boolean = false

    override fun isSamplingEnabled(id: Int): Boolean = id == FAILURE

    fun create(): AppCfgState = AppCfgState(this)
}
