/*
 * Lets this package refer to ModelTracker as TrackingEventReporter.
 */
package com.mc.cpyr.lib_common.utils

typealias TrackingEventReporter = com.app.core.common.utils.ModelTracker
