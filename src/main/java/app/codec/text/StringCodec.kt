/*
 * Exposes the kv strings StringDecoder as StringCodec in this package.
 */
package app.codec.text

typealias StringCodec = app.kv.strings.StringDecoder
