/*
 * SceneStringDecoder here is only another name for app.kv.strings.StringDecoder.
 */
package app.util.codec.string.scene

typealias SceneStringDecoder = app.kv.strings.StringDecoder
