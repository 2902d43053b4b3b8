/*
 * Another name for app.util.stats.helper.EventHelper; both denote the same class.
 */
package app.text.calls

typealias EncodedCalls = app.util.stats.helper.EventHelper
