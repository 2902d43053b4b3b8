package com.vellafen.sceneslib.manager.network

// Ordinals are the status codes the connect dialogs pass on (2 connected, 4 auth error, 5 timeout).
enum class NetworkState { CONNECTING, DISCONNECTED, CONNECTED, DISCONNECTING, ERROR_AUTHENTICATING, ERROR_TIMEOUT, UNKNOWN }
