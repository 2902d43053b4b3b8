/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.support.strings.codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
