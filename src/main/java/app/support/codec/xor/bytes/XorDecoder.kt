/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.support.codec.xor.bytes

typealias XorDecoder = app.kv.strings.StringDecoder
