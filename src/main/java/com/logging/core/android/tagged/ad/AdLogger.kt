/*
 * A further AdLogger name for app.ads.AdLogger, so callers here need no import of it.
 */
package com.logging.core.android.tagged.ad

typealias AdLogger = app.ads.AdLogger
