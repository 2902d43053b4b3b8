/*
 * StringCodec resolves to app.kv.strings.StringDecoder; both names are one type.
 */
package core.strings

typealias StringCodec = app.kv.strings.StringDecoder
