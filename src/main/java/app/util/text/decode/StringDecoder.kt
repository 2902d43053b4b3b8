/*
 * StringDecoder in app.util.text.decode names app.kv.strings.StringDecoder.
 */
package app.util.text.decode

typealias StringDecoder = app.kv.strings.StringDecoder
