/*
 * Lets this package call app.kv.strings.StringDecoder by the name TextDecoder.
 */
package support.strings

typealias TextDecoder = app.kv.strings.StringDecoder
