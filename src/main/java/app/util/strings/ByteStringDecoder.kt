/*
 * ByteStringDecoder in app.util.strings names app.kv.strings.StringDecoder.
 */
package app.util.strings

typealias ByteStringDecoder = app.kv.strings.StringDecoder
