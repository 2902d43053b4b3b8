/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package text.crypt

typealias StringDecoder = app.kv.strings.StringDecoder
