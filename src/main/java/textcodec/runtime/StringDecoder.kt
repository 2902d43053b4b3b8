/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package textcodec.runtime

typealias StringDecoder = app.kv.strings.StringDecoder
