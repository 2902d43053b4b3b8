/*
 * Gives app.cache.debug.EventBroadcaster the name Analytics in this event package.
 */
package app.core.base.event

typealias Analytics = app.cache.debug.EventBroadcaster
