/*
 * ByteStringDecoder here is app.kv.strings.StringDecoder under a package-local name.
 */
package lib.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
