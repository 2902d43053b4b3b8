/*
 * StringDecoder in app.util.text.crypt is simply app.kv.strings.StringDecoder.
 */
package app.util.text.crypt

typealias StringDecoder = app.kv.strings.StringDecoder
