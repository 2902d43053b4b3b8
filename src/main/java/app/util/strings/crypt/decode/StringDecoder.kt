/*
 * StringDecoder here names app.kv.strings.StringDecoder, adding nothing to it.
 */
package app.util.strings.crypt.decode

typealias StringDecoder = app.kv.strings.StringDecoder
