/*
 * StringCodec resolves to app.kv.strings.StringDecoder; both names share one type.
 */
package codec.strings

typealias StringCodec = app.kv.strings.StringDecoder
