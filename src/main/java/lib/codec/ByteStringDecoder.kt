/*
 * Names app.kv.strings.StringDecoder as ByteStringDecoder in this package; one type, two names.
 */
package lib.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
