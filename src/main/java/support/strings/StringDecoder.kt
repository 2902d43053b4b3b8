/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package support.strings

typealias StringDecoder = app.kv.strings.StringDecoder
