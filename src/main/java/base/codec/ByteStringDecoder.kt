/*
 * ByteStringDecoder is another name for StringDecoder from app.kv.strings.
 */
package base.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
