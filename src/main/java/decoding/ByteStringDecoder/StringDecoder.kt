/*
 * StringDecoder in decoding.ByteStringDecoder means app.kv.strings.StringDecoder.
 */
package decoding.ByteStringDecoder

typealias StringDecoder = app.kv.strings.StringDecoder
