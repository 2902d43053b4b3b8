/*
 * StringDecoder in app.util.codec is app.kv.strings.StringDecoder under the same name.
 */
package app.util.codec

typealias StringDecoder = app.kv.strings.StringDecoder
