/*
 * SceneStringDecoder names app.kv.strings.StringDecoder; its calls reach that type.
 */
package app.util.strings.codec.scene

typealias SceneStringDecoder = app.kv.strings.StringDecoder
