/*
 * ByteStringDecoder here names app.kv.strings.StringDecoder; its calls reach that same type.
 */
package app.ui.util

typealias ByteStringDecoder = app.kv.strings.StringDecoder
