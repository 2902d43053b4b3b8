/*
 * Gives app.kv.strings.StringDecoder the name ByteStringDecoder in this package. No new type is
 * declared.
 */
package app.common.text.codec.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
