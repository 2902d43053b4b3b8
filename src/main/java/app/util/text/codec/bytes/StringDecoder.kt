/*
 * StringDecoder here names app.kv.strings.StringDecoder with no added behaviour.
 */
package app.util.text.codec.bytes

typealias StringDecoder = app.kv.strings.StringDecoder
