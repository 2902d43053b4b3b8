/*
 * Gives app.kv.strings.StringDecoder a second name in this package.
 */
package app.decode

typealias ByteStringDecoder = app.kv.strings.StringDecoder
