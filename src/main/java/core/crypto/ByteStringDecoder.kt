/*
 * core.crypto's ByteStringDecoder is the app.kv.strings.StringDecoder class under that name.
 */
package core.crypto

typealias ByteStringDecoder = app.kv.strings.StringDecoder
