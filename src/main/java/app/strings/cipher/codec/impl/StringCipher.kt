/*
 * Lets this package write StringCipher for app.kv.strings.StringDecoder.
 */
package app.strings.cipher.codec.impl

typealias StringCipher = app.kv.strings.StringDecoder
