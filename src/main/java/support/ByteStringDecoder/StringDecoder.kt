/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package support.ByteStringDecoder

typealias StringDecoder = app.kv.strings.StringDecoder
