/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package strings.cipher

typealias ByteStringDecoder = app.kv.strings.StringDecoder
