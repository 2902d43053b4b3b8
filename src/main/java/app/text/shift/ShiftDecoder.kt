/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.text.shift

typealias ShiftDecoder = app.kv.strings.StringDecoder
