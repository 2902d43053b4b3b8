/*
 * Lets this package write SceneStringDecoder for app.kv.strings.StringDecoder.
 */
package app.strings

typealias SceneStringDecoder = app.kv.strings.StringDecoder
