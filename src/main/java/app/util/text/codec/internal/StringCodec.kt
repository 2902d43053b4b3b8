/*
 * StringCodec here is another name for app.kv.strings.StringDecoder.
 */
package app.util.text.codec.internal

typealias StringCodec = app.kv.strings.StringDecoder
