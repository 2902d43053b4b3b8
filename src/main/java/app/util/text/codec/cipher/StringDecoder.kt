/*
 * StringDecoder in this package is simply app.kv.strings.StringDecoder.
 */
package app.util.text.codec.cipher

typealias StringDecoder = app.kv.strings.StringDecoder
