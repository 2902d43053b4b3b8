/*
 * Gives app.kv.strings.StringDecoder the same simple name in this package. No new type is
 * declared.
 */
package app.common.text.codec.impl

typealias StringDecoder = app.kv.strings.StringDecoder
