/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package textcodec.table

typealias StringDecoder = app.kv.strings.StringDecoder
