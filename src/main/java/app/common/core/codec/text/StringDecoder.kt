/*
 * Makes the kv strings StringDecoder reachable from this codec text package.
 */
package app.common.core.codec.text

typealias StringDecoder = app.kv.strings.StringDecoder
