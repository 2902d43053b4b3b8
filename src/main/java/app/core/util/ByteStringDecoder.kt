/*
 * ByteStringDecoder in this package is app.kv.strings.StringDecoder under another name.
 */
package app.core.util

typealias ByteStringDecoder = app.kv.strings.StringDecoder
