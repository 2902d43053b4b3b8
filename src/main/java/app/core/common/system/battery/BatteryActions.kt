/*
 * Gives the IntentKeys class the name BatteryActions in this battery package.
 */
package app.core.common.system.battery

typealias BatteryActions = app.platform.intent.broadcast.keys.IntentKeys
