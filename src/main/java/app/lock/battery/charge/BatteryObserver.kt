/*
 * BatteryObserver is ProgressObserver with its type argument fixed to Any.
 */
package app.lock.battery.charge

typealias BatteryObserver = ProgressObserver<Any>
