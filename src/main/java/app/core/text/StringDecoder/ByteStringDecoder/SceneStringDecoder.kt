/*
 * Another name in this package for app.kv.strings.StringDecoder; no separate type exists.
 */
package app.core.text.StringDecoder.ByteStringDecoder

typealias SceneStringDecoder = app.kv.strings.StringDecoder
