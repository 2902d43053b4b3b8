/*
 * Lets this package write SceneStringDecoder for app.kv.strings.StringDecoder.
 */
package app.security.string.codec.impl

typealias SceneStringDecoder = app.kv.strings.StringDecoder
