/*
 * SceneStringDecoder here names app.kv.strings.StringDecoder; nothing is added.
 */
package app.util.strings.codec.core

typealias SceneStringDecoder = app.kv.strings.StringDecoder
