/*
 * Holds a state integer, starting at -1, that the Toggles checker interprets: each query reads the
 * current value once and passes it to one or more Toggles predicates.
 */
package com.tz.gg.appproxy

import app.config.api.Toggles
import java.util.concurrent.atomic.AtomicInteger

class AppCfgState internal constructor(private val stateChecker: Toggles) :
    AtomicInteger(-1) {

    fun isRunning(): Boolean {
        val state = get()
        return stateChecker.isCacheEnabled(state)
    }

    fun isSuccess(): Boolean {
        val state = get()
        // Success holds if either check passes.
        return stateChecker.isLogEnabled(state) || stateChecker.isReportEnabled(state)
    }

    fun isFailure(): Boolean {
        val state = get()
        return stateChecker.isSamplingEnabled(state)
    }

    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}
