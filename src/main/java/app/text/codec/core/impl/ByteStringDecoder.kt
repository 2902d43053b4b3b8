/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.text.codec.core.impl

typealias ByteStringDecoder = app.kv.strings.StringDecoder
