/*
 * ByteStringDecoder in this decoder package refers to app.kv.strings.StringDecoder.
 */
package common.util.text.codec.bytes.decoder

typealias ByteStringDecoder = app.kv.strings.StringDecoder
