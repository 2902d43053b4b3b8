/*
 * StringDecoder here names app.kv.strings.StringDecoder; nothing further is added.
 */
package app.util.crypto.strings

typealias StringDecoder = app.kv.strings.StringDecoder
