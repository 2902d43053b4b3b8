/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.text.keyed

typealias KeyedDecoder = app.kv.strings.StringDecoder
