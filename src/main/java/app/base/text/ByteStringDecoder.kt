/*
 * Lets this package refer to app.kv.strings.StringDecoder as ByteStringDecoder.
 */
package app.base.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
