/*
 * Makes the kv strings StringDecoder reachable from this text package.
 */
package app.codec.text

typealias StringDecoder = app.kv.strings.StringDecoder
