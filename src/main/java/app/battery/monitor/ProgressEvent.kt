/*
 * Gives BatteryProgress, from this same package, the second name ProgressEvent.
 */
package app.battery.monitor

typealias ProgressEvent = app.battery.monitor.BatteryProgress
