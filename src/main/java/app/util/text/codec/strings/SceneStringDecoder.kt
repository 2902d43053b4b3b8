/*
 * SceneStringDecoder here is app.kv.strings.StringDecoder under another name.
 */
package app.util.text.codec.strings

typealias SceneStringDecoder = app.kv.strings.StringDecoder
