/*
 * Gives app.kv.strings.StringDecoder the same simple name in this strings package.
 */
package app.common.text.codec.strings

typealias StringDecoder = app.kv.strings.StringDecoder
