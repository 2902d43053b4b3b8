/*
 * StringDecoder in this package is app.kv.strings.StringDecoder itself.
 */
package app.util.text.codec.internal

typealias StringDecoder = app.kv.strings.StringDecoder
