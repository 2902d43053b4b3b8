/*
 * Aliases app.kv.strings.StringDecoder here; the alias adds no new type.
 */
package app.support.strings.codec

typealias SceneStringDecoder = app.kv.strings.StringDecoder
