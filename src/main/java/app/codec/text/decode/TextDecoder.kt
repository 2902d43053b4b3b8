/*
 * Exposes the kv strings StringDecoder as TextDecoder in this package.
 */
package app.codec.text.decode

typealias TextDecoder = app.kv.strings.StringDecoder
