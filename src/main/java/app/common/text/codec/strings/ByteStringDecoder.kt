/*
 * Gives app.kv.strings.StringDecoder the name ByteStringDecoder in this strings package.
 */
package app.common.text.codec.strings

typealias ByteStringDecoder = app.kv.strings.StringDecoder
