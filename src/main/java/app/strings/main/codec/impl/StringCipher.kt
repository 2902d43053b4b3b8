/*
 * Lets this package write StringCipher for app.kv.strings.StringDecoder.
 */
package app.strings.main.codec.impl

typealias StringCipher = app.kv.strings.StringDecoder
