/*
 * Exposes the kv strings StringDecoder as KeyedStringDecoder in this package.
 */
package app.codec.keyed

typealias KeyedStringDecoder = app.kv.strings.StringDecoder
