/*
 * core.codec uses ByteStringDecoder as a name for app.kv.strings.StringDecoder.
 */
package core.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
