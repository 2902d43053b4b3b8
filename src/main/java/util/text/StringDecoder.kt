/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package util.text

typealias StringDecoder = app.kv.strings.StringDecoder
