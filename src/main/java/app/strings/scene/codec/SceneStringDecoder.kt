/*
 * Lets this package write SceneStringDecoder for app.kv.strings.StringDecoder.
 */
package app.strings.scene.codec

typealias SceneStringDecoder = app.kv.strings.StringDecoder
