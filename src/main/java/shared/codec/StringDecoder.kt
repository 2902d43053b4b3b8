/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package shared.codec

typealias StringDecoder = app.kv.strings.StringDecoder
