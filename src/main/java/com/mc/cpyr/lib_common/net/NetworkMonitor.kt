/*
 * Lets this package refer to NetworkState as NetworkMonitor.
 */
package com.mc.cpyr.lib_common.net

typealias NetworkMonitor = com.app.core.common.net.NetworkState
