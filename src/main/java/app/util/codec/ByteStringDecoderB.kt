/*
 * ByteStringDecoderB here names app.kv.strings.StringDecoder, not the forwarding object.
 */
package app.util.codec

typealias ByteStringDecoderB = app.kv.strings.StringDecoder
