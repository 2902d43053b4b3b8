/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package stringcodec.runtime

typealias StringDecoder = app.kv.strings.StringDecoder
