package com.framework.library.core.logging.api

import app.ads.AdLogger

object Logs {
    typealias Logger = AdLogger.DispatchLogger

    fun get(tag: String): Logger = AdLogger.getLogger(tag)

    fun tag(tag: String): Logger = get(tag)
}
