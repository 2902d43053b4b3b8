/*
 * encoding's ByteStringDecoder resolves to app.kv.strings.StringDecoder.
 */
package encoding

typealias ByteStringDecoder = app.kv.strings.StringDecoder
