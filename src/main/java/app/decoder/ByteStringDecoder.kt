/*
 * Gives app.kv.strings.StringDecoder a second name in this package.
 */
package app.decoder

typealias ByteStringDecoder = app.kv.strings.StringDecoder
