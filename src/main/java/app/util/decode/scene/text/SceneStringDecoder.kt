/*
 * SceneStringDecoder here names app.kv.strings.StringDecoder; it is the same type.
 */
package app.util.decode.scene.text

typealias SceneStringDecoder = app.kv.strings.StringDecoder
