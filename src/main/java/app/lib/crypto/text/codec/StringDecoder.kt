/*
 * StringDecoder from app.kv.strings, reachable from this crypto codec package too.
 */
package app.lib.crypto.text.codec

typealias StringDecoder = app.kv.strings.StringDecoder
