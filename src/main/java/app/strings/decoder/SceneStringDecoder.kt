/*
 * Lets this package write SceneStringDecoder for app.kv.strings.StringDecoder.
 */
package app.strings.decoder

typealias SceneStringDecoder = app.kv.strings.StringDecoder
