/*
 * Lets this package write SceneStringDecoder for app.kv.strings.StringDecoder.
 */
package app.strings.scene.text.decode

typealias SceneStringDecoder = app.kv.strings.StringDecoder
