/*
 * Names app.kv.strings.StringDecoder as ByteStringDecoder here; it adds no members.
 */
package guard.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
