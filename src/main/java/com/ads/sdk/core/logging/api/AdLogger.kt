/*
 * AdLogger in this logging API package means app.ads.AdLogger.
 */
package com.ads.sdk.core.logging.api

typealias AdLogger = app.ads.AdLogger
