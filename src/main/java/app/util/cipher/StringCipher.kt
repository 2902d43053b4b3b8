/*
 * StringCipher is another name for app.kv.strings.StringDecoder; nothing is added.
 */
package app.util.cipher

typealias StringCipher = app.kv.strings.StringDecoder
