/*
 * Lets this package write ByteDecoder for app.kv.strings.StringDecoder.
 */
package app.strings.codec.keyed.bytes

typealias ByteDecoder = app.kv.strings.StringDecoder
