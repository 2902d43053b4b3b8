/*
 * Exposes the kv strings StringDecoder as TextDecoder in this package.
 */
package app.codec

typealias TextDecoder = app.kv.strings.StringDecoder
