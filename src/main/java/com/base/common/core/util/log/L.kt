/*
 * Each call to L.d(tag) creates a new AdLogger.DispatchLogger-based Logger for that tag.
 */
package com.base.common.core.util.log

import app.ads.AdLogger

object L {

    class Logger(tag: String) : AdLogger.DispatchLogger(tag)

    @JvmStatic
    fun d(tag: String): Logger = Logger(tag)
}
