/*
 * StringDecoder in core.codec is app.kv.strings.StringDecoder itself.
 */
package core.codec

typealias StringDecoder = app.kv.strings.StringDecoder
