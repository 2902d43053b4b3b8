/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.text.strings.codec.decode

typealias StringDecoder = app.kv.strings.StringDecoder
