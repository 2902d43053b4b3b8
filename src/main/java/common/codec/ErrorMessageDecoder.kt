/*
 * ErrorMessageDecoder names app.kv.strings.StringDecoder here; no separate type exists.
 */
package common.codec

typealias ErrorMessageDecoder = app.kv.strings.StringDecoder
