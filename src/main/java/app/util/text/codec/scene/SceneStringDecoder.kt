/*
 * SceneStringDecoder names app.kv.strings.StringDecoder; same type and members.
 */
package app.util.text.codec.scene

typealias SceneStringDecoder = app.kv.strings.StringDecoder
