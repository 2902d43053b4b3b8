/*
 * EventTracker is another name for app.cache.debug.EventBroadcaster, the same type.
 */
package app.base.core.ui.util.track

typealias EventTracker = app.cache.debug.EventBroadcaster
