/*
 * StringDecoder here names app.kv.strings.StringDecoder with nothing added.
 */
package app.util.text.codec.strings

typealias StringDecoder = app.kv.strings.StringDecoder
