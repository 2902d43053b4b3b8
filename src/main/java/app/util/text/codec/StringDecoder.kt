/*
 * StringDecoder in app.util.text.codec is app.kv.strings.StringDecoder itself.
 */
package app.util.text.codec

typealias StringDecoder = app.kv.strings.StringDecoder
