/*
 * crypt.text's ByteStringDecoder is app.kv.strings.StringDecoder, unchanged.
 */
package crypt.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
