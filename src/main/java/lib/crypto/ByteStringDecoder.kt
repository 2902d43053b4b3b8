/*
 * ByteStringDecoder here is app.kv.strings.StringDecoder under a package-local name.
 */
package lib.crypto

typealias ByteStringDecoder = app.kv.strings.StringDecoder
