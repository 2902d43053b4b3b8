/*
 * Lets this package write ByteStringDecoder for app.kv.strings.StringDecoder.
 */
package app.strings.bytes.codec.impl

typealias ByteStringDecoder = app.kv.strings.StringDecoder
