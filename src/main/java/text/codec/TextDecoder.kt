/*
 * Lets this package call app.kv.strings.StringDecoder by the name TextDecoder.
 */
package text.codec

typealias TextDecoder = app.kv.strings.StringDecoder
