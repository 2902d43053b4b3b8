/*
 * Lets this package write KeyedStringDecoder for app.kv.strings.StringDecoder.
 */
package app.strings.decode.cipher.bytes

typealias KeyedStringDecoder = app.kv.strings.StringDecoder
