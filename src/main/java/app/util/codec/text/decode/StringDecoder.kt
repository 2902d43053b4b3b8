/*
 * StringDecoder here is app.kv.strings.StringDecoder reached from a different package.
 */
package app.util.codec.text.decode

typealias StringDecoder = app.kv.strings.StringDecoder
