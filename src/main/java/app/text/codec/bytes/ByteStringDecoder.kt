/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.text.codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
