/*
 * Makes app.kv.strings.StringDecoder reachable as ByteStringDecoder in this package.
 */
package app.protect.text.codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
