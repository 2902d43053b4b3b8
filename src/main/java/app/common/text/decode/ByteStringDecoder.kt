/*
 * Gives app.kv.strings.StringDecoder the name ByteStringDecoder in this decode package.
 */
package app.common.text.decode

typealias ByteStringDecoder = app.kv.strings.StringDecoder
