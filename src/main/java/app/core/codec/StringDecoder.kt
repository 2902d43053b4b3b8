/*
 * Gives app.kv.strings.StringDecoder the same simple name in this codec package.
 */
package app.core.codec

typealias StringDecoder = app.kv.strings.StringDecoder
