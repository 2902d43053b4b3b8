/*
 * SceneStringDecoder here is only another name for app.kv.strings.StringDecoder.
 */
package app.util.text.decode.scene

typealias SceneStringDecoder = app.kv.strings.StringDecoder
