/*
 * ByteStringDecoder in app.util.codec names app.kv.strings.StringDecoder as is.
 */
package app.util.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
