/*
 * Makes EventHelper reachable as EncodedCalls in this package.
 */
package app.runtime.calls.bridge

typealias EncodedCalls = app.util.stats.helper.EventHelper
