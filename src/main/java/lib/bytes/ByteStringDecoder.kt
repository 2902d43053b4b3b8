/*
 * Gives app.kv.strings.StringDecoder the name ByteStringDecoder in this package.
 */
package lib.bytes

typealias ByteStringDecoder = app.kv.strings.StringDecoder
