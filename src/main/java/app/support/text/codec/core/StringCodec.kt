/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.support.text.codec.core

typealias StringCodec = app.kv.strings.StringDecoder
