/*
 * Lets this package use app.battery.monitor.BatteryMonitor under the same name.
 */
package app.service.battery.monitor

typealias BatteryMonitor = app.battery.monitor.BatteryMonitor
