/*
 * Gives app.kv.strings.StringDecoder the name SceneStringDecoder in this package, without a new
 * type.
 */
package app.core.strings.StringDecoder.ByteStringDecoder

typealias SceneStringDecoder = app.kv.strings.StringDecoder
