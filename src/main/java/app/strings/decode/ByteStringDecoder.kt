/*
 * Lets this package write ByteStringDecoder for app.kv.strings.StringDecoder.
 */
package app.strings.decode

typealias ByteStringDecoder = app.kv.strings.StringDecoder
