/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package strings.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
