/*
 * SceneStringDecoder here names app.kv.strings.StringDecoder; same type, same members.
 */
package app.util.strings.scene.codec

typealias SceneStringDecoder = app.kv.strings.StringDecoder
