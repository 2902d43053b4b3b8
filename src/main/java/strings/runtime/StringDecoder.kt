/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package strings.runtime

typealias StringDecoder = app.kv.strings.StringDecoder
