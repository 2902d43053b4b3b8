/*
 * Another name for NetworkMonitor, referring to the same class and singleton.
 */
package app.network.receiver

typealias NetworkStateManager = NetworkMonitor
