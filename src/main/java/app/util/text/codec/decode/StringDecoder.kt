/*
 * StringDecoder names app.kv.strings.StringDecoder reached from this package.
 */
package app.util.text.codec.decode

typealias StringDecoder = app.kv.strings.StringDecoder
