/*
 * Lets this package refer to app.kv.strings.StringDecoder as StringDecoder, the same class.
 */
package app.core.string.codec.xor

typealias StringDecoder = app.kv.strings.StringDecoder
