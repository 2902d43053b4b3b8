/*
 * ByteDecoder is app.kv.strings.StringDecoder under a shorter name.
 */
package encoding.strings

typealias ByteDecoder = app.kv.strings.StringDecoder
