/*
 * StringDecoder in this package is simply app.kv.strings.StringDecoder.
 */
package app.util.codec.strings.text

typealias StringDecoder = app.kv.strings.StringDecoder
