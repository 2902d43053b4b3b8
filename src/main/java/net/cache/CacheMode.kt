package net.cache

enum class CacheMode {
    // the network first; on failure the last response of the same request
    FIRST,
    NETWORK_ONLY
}
