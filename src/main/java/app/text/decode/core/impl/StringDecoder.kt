/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.text.decode.core.impl

typealias StringDecoder = app.kv.strings.StringDecoder
