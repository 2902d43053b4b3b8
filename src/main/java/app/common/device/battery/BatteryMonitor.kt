/*
 * Makes the monitor BatteryMonitor reachable from this device package.
 */
package app.common.device.battery

typealias BatteryMonitor = app.battery.monitor.BatteryMonitor
