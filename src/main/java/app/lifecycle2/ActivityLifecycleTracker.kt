/*
 * Names AppProxy's nested ActivityTracker from this package as ActivityLifecycleTracker.
 */
package app.lifecycle2

typealias ActivityLifecycleTracker = app.cache.debug.AppProxy.ActivityTracker
