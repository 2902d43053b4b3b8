/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.text.plain.codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
