/*
 * Lets this package write EncodedCalls for app.util.stats.helper.EventHelper.
 */
package app.strings.calls.bridge

typealias EncodedCalls = app.util.stats.helper.EventHelper
