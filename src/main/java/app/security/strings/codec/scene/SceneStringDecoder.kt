/*
 * Lets this package write SceneStringDecoder for app.kv.strings.StringDecoder.
 */
package app.security.strings.codec.scene

typealias SceneStringDecoder = app.kv.strings.StringDecoder
