/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package strings.decoder

typealias StringDecoder = app.kv.strings.StringDecoder
