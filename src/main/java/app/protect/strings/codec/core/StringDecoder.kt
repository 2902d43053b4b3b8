/*
 * Makes app.kv.strings.StringDecoder reachable under the same name in this package.
 */
package app.protect.strings.codec.core

typealias StringDecoder = app.kv.strings.StringDecoder
