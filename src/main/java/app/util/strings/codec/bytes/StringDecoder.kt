/*
 * StringDecoder in this package is simply app.kv.strings.StringDecoder.
 */
package app.util.strings.codec.bytes

typealias StringDecoder = app.kv.strings.StringDecoder
