/*
 * SceneStringDecoder here denotes app.kv.strings.StringDecoder itself, not a wrapper around it.
 */
package app.core.text.codec.scene

typealias SceneStringDecoder = app.kv.strings.StringDecoder
