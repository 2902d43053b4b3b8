/*
 * ByteStringDecoder here is another name for app.kv.strings.StringDecoder, not a wrapper.
 */
package kit.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
