/*
 * StringCipher is only an alias; the type is app.kv.strings.StringDecoder.
 */
package codec.strings

typealias StringCipher = app.kv.strings.StringDecoder
