/*
 * Another name for the AppInfoList type as it resolves in this package.
 */
package app.network.receiver

typealias WifiNetwork = AppInfoList
