/*
 * Exposes the app's ad logger under this package's name.
 */
package com.weather.base.ad.common.log

typealias AdLogger = app.ads.AdLogger
