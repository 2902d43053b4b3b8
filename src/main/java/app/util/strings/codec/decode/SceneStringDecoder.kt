/*
 * SceneStringDecoder is app.kv.strings.StringDecoder reached from this package.
 */
package app.util.strings.codec.decode

typealias SceneStringDecoder = app.kv.strings.StringDecoder
