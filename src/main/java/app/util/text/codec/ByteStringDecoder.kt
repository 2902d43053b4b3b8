/*
 * ByteStringDecoder here names app.kv.strings.StringDecoder and adds nothing.
 */
package app.util.text.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
