/*
 * StringDecoder here is app.kv.strings.StringDecoder; members and calls are that type's.
 */
package app.util.codec.string.impl

typealias StringDecoder = app.kv.strings.StringDecoder
