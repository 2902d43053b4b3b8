/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.text.cipher

typealias ByteCipher = app.kv.strings.StringDecoder
