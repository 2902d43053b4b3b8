/*
 * ByteStringDecoder in app.util.text names app.kv.strings.StringDecoder directly.
 */
package app.util.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
