/*
 * Lets this package write EventReporter for app.cache.debug.EventBroadcaster.
 */
package app.share.ui

typealias EventReporter = app.cache.debug.EventBroadcaster
