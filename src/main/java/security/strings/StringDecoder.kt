/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package security.strings

typealias StringDecoder = app.kv.strings.StringDecoder
