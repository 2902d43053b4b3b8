/*
 * SceneStringDecoder here names app.kv.strings.StringDecoder; nothing is added.
 */
package app.util.text.codec.core

typealias SceneStringDecoder = app.kv.strings.StringDecoder
