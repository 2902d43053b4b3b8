/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.text.codec.core.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
