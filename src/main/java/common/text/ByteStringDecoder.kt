/*
 * common.text code may write ByteStringDecoder for app.kv.strings.StringDecoder.
 */
package common.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
