package com.base.common.core.util.log

import app.ads.AdLogger

object L {
    typealias Logger = AdLogger.DispatchLogger

    // The debug logger of a tag.
    fun d(tag: String): Logger = AdLogger.getLogger(tag)
}
