/*
 * Lets this package write ByteStringDecoder for app.kv.strings.StringDecoder.
 */
package app.security.strings.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
