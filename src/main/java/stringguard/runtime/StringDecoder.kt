/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package stringguard.runtime

typealias StringDecoder = app.kv.strings.StringDecoder
