/*
 * Gives app.kv.strings.StringDecoder the name StringCodec in this package. No new type is
 * declared.
 */
package app.common.text.codec.core

typealias StringCodec = app.kv.strings.StringDecoder
