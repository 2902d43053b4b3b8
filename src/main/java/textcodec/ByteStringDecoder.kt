/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package textcodec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
