/*
 * Lets this package refer to app.kv.strings.StringDecoder as ByteDecoder.
 */
package app.base.util.text.codec

typealias ByteDecoder = app.kv.strings.StringDecoder
