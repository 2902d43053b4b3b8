/*
 * In this package, ByteStringDecoder is another name for app.kv.strings.StringDecoder.
 */
package common.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
