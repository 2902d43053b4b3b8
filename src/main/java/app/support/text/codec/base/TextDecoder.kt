/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.support.text.codec.base

typealias TextDecoder = app.kv.strings.StringDecoder
