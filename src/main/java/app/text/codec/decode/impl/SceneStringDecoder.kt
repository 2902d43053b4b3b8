/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.text.codec.decode.impl

typealias SceneStringDecoder = app.kv.strings.StringDecoder
