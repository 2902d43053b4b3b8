/*
 * Exposes the debug EventBroadcaster to this package under the name AnalyticsTracker.
 */
package app.cache.store2

typealias AnalyticsTracker = app.cache.debug.EventBroadcaster
