/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package shared.text

typealias StringDecoder = app.kv.strings.StringDecoder
