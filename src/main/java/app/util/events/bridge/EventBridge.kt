/*
 * EventBridge names app.util.stats.helper.EventHelper, which builds and posts event params.
 */
package app.util.events.bridge

typealias EventBridge = app.util.stats.helper.EventHelper
