/*
 * In the top-level codec package, ByteStringDecoder means app.kv.strings.StringDecoder.
 */
package codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
