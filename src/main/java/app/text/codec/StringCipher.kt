/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.text.codec

typealias StringCipher = app.kv.strings.StringDecoder
