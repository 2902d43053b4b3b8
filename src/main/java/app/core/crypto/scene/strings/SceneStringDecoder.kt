/*
 * Gives app.kv.strings.StringDecoder the name SceneStringDecoder in this scene package.
 */
package app.core.crypto.scene.strings

typealias SceneStringDecoder = app.kv.strings.StringDecoder
