/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.text.codec.core.impl

typealias StringDecoder = app.kv.strings.StringDecoder
