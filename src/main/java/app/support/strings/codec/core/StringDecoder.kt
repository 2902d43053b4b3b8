/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.support.strings.codec.core

typealias StringDecoder = app.kv.strings.StringDecoder
