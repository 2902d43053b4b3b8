/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoderC.
 */
package textcodec.decode

typealias ByteStringDecoderC = app.kv.strings.StringDecoder
