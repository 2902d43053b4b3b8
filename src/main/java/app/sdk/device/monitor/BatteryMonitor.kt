/*
 * Lets this package use app.battery.monitor.BatteryMonitor under the same name.
 */
package app.sdk.device.monitor

typealias BatteryMonitor = app.battery.monitor.BatteryMonitor
