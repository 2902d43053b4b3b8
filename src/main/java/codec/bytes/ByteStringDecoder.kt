/*
 * In codec.bytes, ByteStringDecoder is app.kv.strings.StringDecoder by alias.
 */
package codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
