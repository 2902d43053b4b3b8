/*
 * StringCodec here is only another name for app.kv.strings.StringDecoder.
 */
package app.util.text.codec

typealias StringCodec = app.kv.strings.StringDecoder
