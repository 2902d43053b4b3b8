/*
 * Lets this package call app.kv.strings.StringDecoder by the name TextDecoder.
 */
package text.decode

typealias TextDecoder = app.kv.strings.StringDecoder
