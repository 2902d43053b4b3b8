/*
 * Carries one network update: a state, a flag, an error code and a message.
 */
package app.network.receiver

import com.vellafen.sceneslib.manager.network.NetworkState

data class NetworkEvent(val state: NetworkState, val success: Boolean, val error: Int, val message: String)
