/*
 * Lets this package refer to app.kv.strings.StringDecoder as ByteStringDecoder.
 */
package app.guard.strings.codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
