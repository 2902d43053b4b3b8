/*
 * Lets this package write SceneStringDecoder for app.kv.strings.StringDecoder.
 */
package app.strings.scene.decoder.bytes

typealias SceneStringDecoder = app.kv.strings.StringDecoder
