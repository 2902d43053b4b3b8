/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.support

typealias ByteStringDecoder = app.kv.strings.StringDecoder
