/*
 * Makes the kv strings StringDecoder reachable from this codec package.
 */
package app.common.strings.codec

typealias StringDecoder = app.kv.strings.StringDecoder
