/*
 * ByteStringDecoder for core.text code is app.kv.strings.StringDecoder.
 */
package core.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
