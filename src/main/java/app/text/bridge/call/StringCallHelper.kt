/*
 * Another name for app.util.stats.helper.EventHelper; both denote the same class.
 */
package app.text.bridge.call

typealias StringCallHelper = app.util.stats.helper.EventHelper
