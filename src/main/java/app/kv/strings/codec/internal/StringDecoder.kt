/*
 * The same StringDecoder type as in app.kv.strings, visible from the internal codec package.
 */
package app.kv.strings.codec.internal

typealias StringDecoder = app.kv.strings.StringDecoder
