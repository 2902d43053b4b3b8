/*
 * StringDecoder in crypto.strings refers to app.kv.strings.StringDecoder.
 */
package crypto.strings

typealias StringDecoder = app.kv.strings.StringDecoder
