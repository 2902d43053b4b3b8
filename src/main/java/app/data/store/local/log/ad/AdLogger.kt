/*
 * Lets this package refer to app.ads.AdLogger by name, without a wrapper.
 */
package app.data.store.local.log.ad

typealias AdLogger = app.ads.AdLogger
