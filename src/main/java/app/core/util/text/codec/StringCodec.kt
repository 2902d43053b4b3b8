/*
 * Gives app.kv.strings.StringDecoder the name StringCodec here, without a separate type.
 */
package app.core.util.text.codec

typealias StringCodec = app.kv.strings.StringDecoder
