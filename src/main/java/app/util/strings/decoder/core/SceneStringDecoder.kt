/*
 * SceneStringDecoder here is app.kv.strings.StringDecoder with no added behaviour.
 */
package app.util.strings.decoder.core

typealias SceneStringDecoder = app.kv.strings.StringDecoder
