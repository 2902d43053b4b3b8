/*
 * ByteStringDecoder in common.strings stands for app.kv.strings.StringDecoder.
 */
package common.strings

typealias ByteStringDecoder = app.kv.strings.StringDecoder
