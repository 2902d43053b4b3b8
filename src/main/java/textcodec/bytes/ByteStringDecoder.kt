/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package textcodec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
