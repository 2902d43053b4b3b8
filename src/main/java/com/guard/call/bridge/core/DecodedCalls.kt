/*
 * DecodedCalls is another name for app.util.stats.helper.EventHelper from this package.
 */
package com.guard.call.bridge.core

typealias DecodedCalls = app.util.stats.helper.EventHelper
