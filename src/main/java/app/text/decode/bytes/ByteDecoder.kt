/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.text.decode.bytes

typealias ByteDecoder = app.kv.strings.StringDecoder
