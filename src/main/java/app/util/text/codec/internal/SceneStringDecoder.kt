/*
 * SceneStringDecoder here names app.kv.strings.StringDecoder and adds nothing.
 */
package app.util.text.codec.internal

typealias SceneStringDecoder = app.kv.strings.StringDecoder
