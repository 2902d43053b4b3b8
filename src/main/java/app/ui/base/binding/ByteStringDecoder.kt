/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.ui.base.binding

typealias ByteStringDecoder = app.kv.strings.StringDecoder
