/*
 * Lets this package write ByteStringDecoder for app.kv.strings.StringDecoder.
 */
package app.strings.codec.decoder.impl

typealias ByteStringDecoder = app.kv.strings.StringDecoder
