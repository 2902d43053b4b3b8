/*
 * ByteStringDecoder alias for cleaner.util code; its target is app.kv.strings.StringDecoder.
 */
package cleaner.util.text.codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
