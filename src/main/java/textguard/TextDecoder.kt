/*
 * Lets this package call app.kv.strings.StringDecoder by the name TextDecoder.
 */
package textguard

typealias TextDecoder = app.kv.strings.StringDecoder
