/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.text.decode.bytes.core

typealias ByteStringDecoder = app.kv.strings.StringDecoder
