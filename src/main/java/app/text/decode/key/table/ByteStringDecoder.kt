/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.text.decode.key.table

typealias ByteStringDecoder = app.kv.strings.StringDecoder
