/*
 * Another name for app.util.stats.helper.EventHelper; both denote the same class.
 */
package app.support.stat.event

typealias EventReporting = app.util.stats.helper.EventHelper
