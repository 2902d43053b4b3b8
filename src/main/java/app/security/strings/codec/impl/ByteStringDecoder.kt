/*
 * Lets this package write ByteStringDecoder for app.kv.strings.StringDecoder.
 */
package app.security.strings.codec.impl

typealias ByteStringDecoder = app.kv.strings.StringDecoder
