/*
 * ByteStringDecoder in guard.strings is app.kv.strings.StringDecoder.
 */
package guard.strings

typealias ByteStringDecoder = app.kv.strings.StringDecoder
