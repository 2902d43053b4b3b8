/*
 * ByteStringDecoder in app.util names app.kv.strings.StringDecoder and adds nothing to it.
 */
package app.util

typealias ByteStringDecoder = app.kv.strings.StringDecoder
