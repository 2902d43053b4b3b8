package app.main.net.config.request

/**
 * Gives ConfigFetchCoroutine the name ConfigFetchJob in this package.
 */
typealias ConfigFetchJob = ad.config.ConfigFetchCoroutine
