/*
 * Gives EventBroadcaster, from this same package, the second name EventReporter.
 */
package app.cache.debug

typealias EventReporter = app.cache.debug.EventBroadcaster
