/*
 * Exposes the kv strings StringDecoder as ByteStringDecoder in this package.
 */
package app.common.crypto.StringDecoder.StringDecoder

typealias ByteStringDecoder = app.kv.strings.StringDecoder
