/*
 * codec.bytes also offers StringDecoder, the same app.kv.strings type.
 */
package codec.bytes

typealias StringDecoder = app.kv.strings.StringDecoder
