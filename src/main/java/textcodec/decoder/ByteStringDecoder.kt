/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package textcodec.decoder

typealias ByteStringDecoder = app.kv.strings.StringDecoder
