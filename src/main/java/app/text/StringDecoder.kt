/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.text

typealias StringDecoder = app.kv.strings.StringDecoder
