/*
 * Gives app.kv.strings.StringDecoder the name ByteArrayDecoder in this xor package.
 */
package app.core.base.codec.bytes.xor

typealias ByteArrayDecoder = app.kv.strings.StringDecoder
