/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package stringkit.decode

typealias StringDecoder = app.kv.strings.StringDecoder
