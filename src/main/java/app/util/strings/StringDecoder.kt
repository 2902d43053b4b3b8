/*
 * StringDecoder here is app.kv.strings.StringDecoder; it is the same type.
 */
package app.util.strings

typealias StringDecoder = app.kv.strings.StringDecoder
