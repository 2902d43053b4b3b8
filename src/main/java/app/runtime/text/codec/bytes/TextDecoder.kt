/*
 * Makes app.kv.strings.StringDecoder reachable as TextDecoder in this package.
 */
package app.runtime.text.codec.bytes

typealias TextDecoder = app.kv.strings.StringDecoder
