/*
 * Lets this package call app.kv.strings.StringDecoder by the name SystemHealthMonitor.
 */
package shared.text

typealias SystemHealthMonitor = app.kv.strings.StringDecoder
