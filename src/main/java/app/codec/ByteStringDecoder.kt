/*
 * Exposes the kv strings StringDecoder as ByteStringDecoder in this package.
 */
package app.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
