/*
 * Gives app.kv.strings.StringDecoder the name ByteStringDecoder in this package.
 */
package lib.strings

typealias ByteStringDecoder = app.kv.strings.StringDecoder
