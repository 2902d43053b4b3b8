/*
 * Lets this package call app.kv.strings.StringDecoder by the name TextDecoder.
 */
package shared.strings

typealias TextDecoder = app.kv.strings.StringDecoder
