/*
 * Gives app.kv.strings.StringDecoder the same simple name in this xor package.
 */
package app.common.text.codec.xor

typealias StringDecoder = app.kv.strings.StringDecoder
