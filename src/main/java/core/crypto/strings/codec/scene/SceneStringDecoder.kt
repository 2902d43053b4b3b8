/*
 * SceneStringDecoder is app.kv.strings.StringDecoder under a scene-specific name.
 */
package core.crypto.strings.codec.scene

typealias SceneStringDecoder = app.kv.strings.StringDecoder
