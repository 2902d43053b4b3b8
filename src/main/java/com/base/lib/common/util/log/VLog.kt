/*
 * Hands callers AdLogger's dispatch logger for a tag, straight from AdLogger.getLogger.
 */
package com.base.lib.common.util.log

import app.ads.AdLogger

object VLog {
    fun scoped(tag: String): AdLogger.DispatchLogger = AdLogger.getLogger(tag)
}
