/*
 * ByteStringDecoder in base.text is app.kv.strings.StringDecoder under another name.
 */
package base.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
